/*
 * Inflates a text label into the main chart view, pinned to its top-start corner, and registers a
 * chart listener that rewrites that label whenever the candle to display changes. Data-change and
 * cursor-move callbacks both feed updateInfo. That method reads the main view's current indicator
 * type, decimal places, parameters and config colors. From these it builds either plain price text
 * or colored indicator segments. The listener keeps its own cursorVisible flag so that live data
 * updates do not overwrite the values of the candle under the cursor. Each call to attachInfoView
 * adds one more label and one more listener.
 */
package com.cloud.android.kline.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.Pair
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import app.drawing.IndicatorConfigManager
import app.drawing.NumberFormatter
import app.drawing.UiHelper
import com.cloud.android.kline.R
import com.cloud.android.kline.data.KLineDataValid
import com.cloud.android.kline.data.TradeInfo

/**
 * 在k线图左上角添加信息文本（开高低收及主图指标数值）
 * */
class KLineInfoView(val context: Context) {
    fun attachInfoView(
        klineChartFrameLayout: KLineChartFrameLayout,
        klineChartMainView: KLineChartMainView
    ) {
        // Inflating with a null root drops the layout's own root layout params, so only the
        // RelativeLayout params built below position the label; the layout root must be a TextView
        // or the cast throws.
        val label = LayoutInflater.from(context).inflate(R.layout.kline_info_label, null) as TextView
        klineChartMainView.addView(
            label, RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // An 8dp start margin and no top margin, together with the two parent rules, keep
                // the label flush with the top edge and slightly inset from the start edge.
                setMargins(UiHelper.dpToPx(context, 8f), 0, 0, 0)
                addRule(RelativeLayout.ALIGN_PARENT_START)
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
        )
        // The listener object captures the label and the main view, and it owns all per-chart
        // display state, so several attached charts do not share state.
        klineChartFrameLayout.addOnKLineListener(object : KLineChartFrameLayout.KLineListener {
            // The four price captions are resolved once, when the listener is created, rather than
            // on every update.
            val labelOpen: String = context.getString(R.string.kline_open)
            val labelHigh: String = context.getString(R.string.kline_high)
            val labelLow: String = context.getString(R.string.kline_low)
            val labelClose: String = context.getString(R.string.kline_close)
            // Only onCursorVisibilityChanged changes this flag; while it is true, onDataChanged is
            // ignored and the label keeps showing the candle picked by the cursor.
            var cursorVisible: Boolean = false

            override fun onDataChanged(
                mKLineChartFrameLayout: KLineChartFrameLayout?,
                endKLineData: KLineDataValid?,
                preKLineData: KLineDataValid?
            ) {
                if (!cursorVisible) {
                    // For example, if a new tick arrives while the cursor rests on an older
                    // candle, the flag is true and the label keeps that older candle's values.
                    updateInfo(endKLineData)
                }
            }

            // Touch moves, scroll end and reset do not change which candle the label describes, so
            // these hooks are left empty.
            override fun onTouchMoved(
                mKLineChartFrameLayout: KLineChartFrameLayout?,
                isCurrent: Boolean,
                x: Float,
                y: Float
            ) {
            }

            override fun onCursorMoved(
                mKLineChartFrameLayout: KLineChartFrameLayout?,
                kLineList: ArrayList<KLineDataValid>?,
                position: Int,
                cursorX: Float,
                cursorY: Float,
                tradeMap: Map<Long, Pair<TradeInfo, TradeInfo>>
            ) {
                // This line expects a non-null list and a position inside its bounds; a null list
                // or an out-of-range position throws here.
                updateInfo(kLineList!![position])
            }

            override fun onCursorVisibilityChanged(
                mKLineChartFrameLayout: KLineChartFrameLayout?,
                isCursorVisible: Boolean
            ) {
                // Hiding the cursor does not refresh the label, so it keeps the last cursor candle
                // until the next onDataChanged arrives.
                cursorVisible = isCursorVisible
            }

            override fun onScrollEnd(
                mKLineChartFrameLayout: KLineChartFrameLayout?,
                endKLineData: KLineDataValid?,
                preKLineData: KLineDataValid?
            ) {
            }

            override fun onReset() {
            }

            @SuppressLint("SetTextI18n")
            private fun updateInfo(kLineData: KLineDataValid?) {
                // A null candle leaves the previous label text in place.
                if (kLineData == null) return
                val dec = klineChartMainView.decPlace
                val indexs = klineChartMainView.kLineMainIndex
                // NONE and TIME write plain price text and return early, so no indicator values
                // are read for them.
                if (indexs == KLineChartMainView.IndicatorType.NONE
                    || indexs == KLineChartMainView.IndicatorType.TIME
                ) {
                    // The TIME type shows only the close price; every other non-indicator case
                    // gets the full open/high/low/close line.
                    if (indexs == KLineChartMainView.IndicatorType.TIME)
                        label.text =
                            "$labelClose " + NumberFormatter.format(kLineData.close.toDouble(), dec, 0)
                    else {
                        val open = NumberFormatter.format(kLineData.open, dec, 0)
                        val hig = NumberFormatter.format(kLineData.hig, dec, 0)
                        val low = NumberFormatter.format(kLineData.low, dec, 0)
                        val close = NumberFormatter.format(kLineData.close, dec, 0)
                        label.text =
                            "$labelOpen $open $labelHigh $hig $labelLow $low $labelClose $close"
                    }
                    return
                }
                // If the candle lacks computed MA values, the label keeps its previous text;
                // parameter and color arrays need at least two entries.
                if (indexs == KLineChartMainView.IndicatorType.MA) {
                    if (kLineData.mainMA == null) return
                    val pM = klineChartMainView.parameter
                    // The texts and colors arrays are paired by index for setColoredText, so
                    // segment i is drawn in colors[i]; for example, with a first parameter of 5
                    // the first segment reads "MA(5): " followed by mA1 and two spaces.
                    val texts = Array(2) { "" }
                    val colors = IntArray(2)
                    texts[0] = "${indexs.value}(${pM[0]}): " +
                            NumberFormatter.format(kLineData.mainMA.mA1, dec, 0) + "  "
                    colors[0] = KLineChartMainView.toColorArray(
                        IndicatorConfigManager.getConfigColors(klineChartMainView.configMA)
                    )[0]
                    texts[1] = "${indexs.value}(${pM[1]}): " +
                            NumberFormatter.format(kLineData.mainMA.mA2, dec, 0) + "  "
                    colors[1] = KLineChartMainView.toColorArray(
                        IndicatorConfigManager.getConfigColors(klineChartMainView.configMA)
                    )[1]
                    UiHelper.setColoredText(texts, colors, label)
                } else if (indexs == KLineChartMainView.IndicatorType.BOLL) {
                    // The header segment lists two parameters and shares color 0 with UP; MB and
                    // DN use colors 1 and 2, so the config must supply at least three colors.
                    if (kLineData.mainBOLL == null) return
                    val parames = klineChartMainView.parameter
                    val texts = Array(4) { "" }
                    val colors = IntArray(4)
                    texts[0] = "${indexs.value}(${parames[0]},${parames[1]})  "
                    colors[0] = KLineChartMainView.toColorArray(
                        IndicatorConfigManager.getConfigColors(klineChartMainView.configBOLL)
                    )[0]
                    texts[1] = "UP: ${NumberFormatter.format(kLineData.mainBOLL.upper, dec, 0)}  "
                    colors[1] = KLineChartMainView.toColorArray(
                        IndicatorConfigManager.getConfigColors(klineChartMainView.configBOLL)
                    )[0]
                    texts[2] = "MB: ${NumberFormatter.format(kLineData.mainBOLL.mID, dec, 0)}  "
                    colors[2] = KLineChartMainView.toColorArray(
                        IndicatorConfigManager.getConfigColors(klineChartMainView.configBOLL)
                    )[1]
                    texts[3] = "DN: ${NumberFormatter.format(kLineData.mainBOLL.lower, dec, 0)}  "
                    colors[3] = KLineChartMainView.toColorArray(
                        IndicatorConfigManager.getConfigColors(klineChartMainView.configBOLL)
                    )[2]
                    UiHelper.setColoredText(texts, colors, label)
                } else if (indexs == KLineChartMainView.IndicatorType.EMA) {
                    // If the candle lacks computed EMA values, the label keeps its previous text;
                    // three parameters and three colors are read, one for each EMA line.
                    if (kLineData.mainEMA == null) return
                    val parames = klineChartMainView.parameter
                    val texts = Array(3) { "" }
                    val colors = IntArray(3)
                    texts[0] = "${indexs.value}(${parames[0]},${parames[1]},${parames[2]}): "
                    // Each segment pairs parameter i with value eMA(i+1) and color i; for example,
                    // with a first parameter of 7, segment 0 is "EMA(7): " followed by the eMA1
                    // value.
                    texts[0] = "EMA(${parames[0]}): " +
                            NumberFormatter.format(kLineData.mainEMA.eMA1, dec, 0) + "  "
                    colors[0] = KLineChartMainView.toColorArray(
                        IndicatorConfigManager.getConfigColors(klineChartMainView.configEMA)
                    )[0]
                    texts[1] = "EMA(${parames[1]}): " +
                            NumberFormatter.format(kLineData.mainEMA.eMA2, dec, 0) + "  "
                    colors[1] = KLineChartMainView.toColorArray(
                        IndicatorConfigManager.getConfigColors(klineChartMainView.configEMA)
                    )[1]
                    texts[2] = "EMA(${parames[2]}): " +
                            NumberFormatter.format(kLineData.mainEMA.eMA3, dec, 0) + "  "
                    colors[2] = KLineChartMainView.toColorArray(
                        IndicatorConfigManager.getConfigColors(klineChartMainView.configEMA)
                    )[2]
                    UiHelper.setColoredText(texts, colors, label)
                }
            }
        })
    }
}
