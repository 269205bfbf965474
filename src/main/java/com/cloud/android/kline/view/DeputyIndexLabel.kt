/*
 * Shows the current sub-chart indicator values as one coloured text label in the top-left corner
 * of a K-line deputy view. attachTo inflates the TextView, pins it inside the deputy view and
 * registers a DeputyIndexListener with the frame layout, which then redraws the label from frame
 * callbacks. While the cursor is visible, the label follows the cursor's item. Otherwise it
 * follows the latest data passed to onKLineDataChanged. The cursorVisible flag, set by
 * onCursorVisibilityChanged, is the only state linking those two paths.
 */
package com.cloud.android.kline.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.Pair
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ba.IndicatorConfigManager
import util.NumberFormatter
import util.UiHelper
import com.cloud.android.kline.R
import com.cloud.android.kline.data.KLineDataValid
import com.cloud.android.kline.data.TradeInfo

// 副图指标标签
class DeputyIndexLabel(val context: Context) {

    /**
     * Each call inflates a new TextView and registers a new listener, so attaching twice to the
     * same views stacks two labels and two listeners.
     */
    fun attachTo(klineChartFrameLayout: KLineChartFrameLayout, klineChartDeputyView: KLineChartDeputyView) {
        // With a null parent, layout params from the XML root are not applied, so the params built
        // below decide placement.
        val textView = LayoutInflater.from(context).inflate(R.layout.kline_deputy_index_label, null) as TextView

        val layoutLP = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        // The 8dp left margin, together with the start and top rules, pins the label near the
        // upper-left corner of the deputy view.
        val px8 = UiHelper.dp2px(context, 8f)
        layoutLP.setMargins(px8, 0, 0, 0)
        layoutLP.addRule(RelativeLayout.ALIGN_PARENT_START)
        layoutLP.addRule(RelativeLayout.ALIGN_PARENT_TOP)

        klineChartDeputyView.addView(textView, layoutLP)

        klineChartFrameLayout.addOnKLineListener(DeputyIndexListener(klineChartDeputyView, this, klineChartFrameLayout, textView))
    }

    /**
     * Keeps the outer DeputyIndexLabel only to reach its context for the volume label colour.
     */
    class DeputyIndexListener internal constructor(private val klineChartDeputyView: KLineChartDeputyView,
                                                   private val DeputyIndexLabel: DeputyIndexLabel,
                                                   private val klineChartFrameLayout: KLineChartFrameLayout,
                                                   private val textView: TextView) : KLineChartFrameLayout.KLineListener {
        /**
         * True while the chart cursor is shown. It stops new end-of-data updates from overwriting
         * the cursor item's values.
         */
        private var cursorVisible = false

        @SuppressLint("SetTextI18n")
        private fun showIndexValues(item: KLineDataValid?) {
            // A null item leaves the label unchanged. So do index kinds other than the four
            // handled below, and items whose MACD, KDJ or RSI data is null, because no branch
            // matches.
            item ?: return

            val digits = klineChartDeputyView.digits
            val kLineDeputyIndex = klineChartDeputyView.kLineDeputyIndex
            // In the VOL branch, every value is formatted with a fixed 2 instead of the view's
            // digits. The MA titles come from the index's own parameter entries, so entries 5 and
            // 10 give "MA(5): …" and "MA(10): …". Each segment ends in two spaces to separate it
            // from the next inside the single TextView.
            if (kLineDeputyIndex == KLineChartDeputyView.DeputyIndex.VOL) {
                val v = kLineDeputyIndex.parameter
                val deputyLabelStrings = arrayOfNulls<String>(3)
                deputyLabelStrings[0] = kLineDeputyIndex!!.value + ": " + NumberFormatter.format(item.vol, 2, 0) + "  "
                deputyLabelStrings[1] = "MA(" + v[0] + ")" + ": " + NumberFormatter.format(item.volMA.getmA1(), 2, 0) + "  "
                deputyLabelStrings[2] = "MA(" + v[1] + ")" + ": " + NumberFormatter.format(item.volMA.getmA2(), 2, 0) + "  "
                // Colours pair with strings by array index: a resource colour for the volume and
                // the first two configured volume MA colours for the averages.
                val deputyLabelColors = intArrayOf(ContextCompat.getColor(DeputyIndexLabel.context, R.color.volumeLabel), klineChartFrameLayout.getColorsConfigure().volMaColors()[0], klineChartFrameLayout.getColorsConfigure().volMaColors()[1])

                UiHelper.setColoredText(deputyLabelStrings, deputyLabelColors, textView)
            } else if (kLineDeputyIndex == KLineChartDeputyView.DeputyIndex.MACD && item.macd != null) {
                val deputyLabelStrings = arrayOf("DIF: " + NumberFormatter.format(item.macd.diff, digits, 0) + "  ", "DEA: " + NumberFormatter.format(item.macd.dea, digits, 0) + "  ", "MACD: " + NumberFormatter.format(item.macd.macd, digits, 0) + "  ")
                // DIF and DEA take the first two MACD line colours from the indicator config. The
                // MACD value takes entry 2 of the frame's colour configuration.
                val deputyLabelColors = intArrayOf(KLineChartMainView.toColorArray(IndicatorConfigManager.getLineColors(klineChartDeputyView.configMACD))[0], KLineChartMainView.toColorArray(IndicatorConfigManager.getLineColors(klineChartDeputyView.configMACD))[1], klineChartFrameLayout.getColorsConfigure().macdColors()[2])

                UiHelper.setColoredText(deputyLabelStrings, deputyLabelColors, textView)
            } else if (kLineDeputyIndex == KLineChartDeputyView.DeputyIndex.KDJ && item.kdj != null) {
                val deputyLabelStrings = arrayOf("K: " + NumberFormatter.format(item.kdj.k, digits, 0) + "  ", "D: " + NumberFormatter.format(item.kdj.d, digits, 0) + "  ", "J: " + NumberFormatter.format(item.kdj.j, digits, 0) + "  ")
                val deputyLabelColors = intArrayOf(KLineChartMainView.toColorArray(IndicatorConfigManager.getLineColors(klineChartDeputyView.configKDJ))[0], KLineChartMainView.toColorArray(IndicatorConfigManager.getLineColors(klineChartDeputyView.configKDJ))[1], KLineChartMainView.toColorArray(IndicatorConfigManager.getLineColors(klineChartDeputyView.configKDJ))[2])

                UiHelper.setColoredText(deputyLabelStrings, deputyLabelColors, textView)
            } else if (kLineDeputyIndex == KLineChartDeputyView.DeputyIndex.RSI && item.rsi != null) {
                // The RSI titles read the parameter from the deputy view itself rather than from
                // the index enum, as the VOL branch does.
                val v = klineChartDeputyView.parameter
                val deputyLabelStrings = arrayOfNulls<String>(3)
                deputyLabelStrings[0] = "RSI(" + v[0] + ")" + ": " + NumberFormatter.format(item.rsi.rsi1, digits, 0) + "  "
                deputyLabelStrings[1] = "RSI(" + v[1] + ")" + ": " + NumberFormatter.format(item.rsi.rsi2, digits, 0) + "  "
                deputyLabelStrings[2] = "RSI(" + v[2] + ")" + ": " + NumberFormatter.format(item.rsi.rsi3, digits, 0) + "  "
                val deputyLabelColors = intArrayOf(KLineChartMainView.toColorArray(IndicatorConfigManager.getLineColors(klineChartDeputyView.configRSI))[0], KLineChartMainView.toColorArray(IndicatorConfigManager.getLineColors(klineChartDeputyView.configRSI))[1], KLineChartMainView.toColorArray(IndicatorConfigManager.getLineColors(klineChartDeputyView.configRSI))[2])

                UiHelper.setColoredText(deputyLabelStrings, deputyLabelColors, textView)
            }
        }

        override fun onDataRefreshed(klineChartFrameLayout: KLineChartFrameLayout?, endKLineData: KLineDataValid?, preKLineData: KLineDataValid?) {}
        override fun onKLineDataChanged(klineChartFrameLayout: KLineChartFrameLayout?, endKLineData: KLineDataValid?, preKLineData: KLineDataValid?) {
            // While the cursor is shown, updates to the latest data are ignored so the label keeps
            // the cursor item's values.
            if (cursorVisible) {
                return
            }
            showIndexValues(endKLineData)
        }

        override fun onPointerMoved(klineChartFrameLayout: KLineChartFrameLayout?, isCurrent: Boolean, x: Float, y: Float) {}

        override fun onCursorItemChanged(klineChartFrameLayout: KLineChartFrameLayout?, kLineList: ArrayList<KLineDataValid?>?, position: Int, cursorX: Float, cursorY: Float, tradeMap: MutableMap<Long, out Pair<TradeInfo?, TradeInfo?>>) {
            // This runs whatever cursorVisible holds. Position indexes straight into kLineList.
            showIndexValues(kLineList!![position])
        }

        override fun onCursorVisibilityChanged(klineChartFrameLayout: KLineChartFrameLayout?, isCursorVisible: Boolean) {
            // Only the flag is stored. Hiding the cursor does not redraw the label, so the cursor
            // item's values stay until the next onKLineDataChanged.
            cursorVisible = isCursorVisible
        }

        override fun onReset() {}
    }
}
