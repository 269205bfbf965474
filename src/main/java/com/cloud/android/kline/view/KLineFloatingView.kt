package com.cloud.android.kline.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cloud.android.kline.R
import com.cloud.android.kline.data.KLineData
import com.cloud.android.kline.databinding.ViewKlineFloatingBinding
import kline.KLineSettings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The k-line chart's floating window (KLineChartFrameLayout.setFloatingWindow): time, open, high,
 * low, close, change and amount of the candle under the cursor (else of the last candle), with a
 * buy and a sell row. It shows with the cursor, unless the float style setting (KLineSettings) puts
 * the info at the top of the chart in portrait.
 */
class KLineFloatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val binding = ViewKlineFloatingBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        visibility = GONE
    }

    fun setBuyClickCallback(callback: () -> Unit) {
        binding.lnlyBuy.setOnClickListener { callback() }
    }

    fun setSellClickCallback(callback: () -> Unit) {
        binding.lnlySell.setOnClickListener { callback() }
    }

    /** Shows a candle; its change is measured from the previous close, or from its own open for the first. */
    internal fun setData(candle: KLineData, previous: KLineData?) = with(binding) {
        showCandle(candle, previous, floatingTvDate, floatingTvOpen, floatingTvHigh, floatingTvLow, floatingTvClose,
            floatingTvChange, floatingTvVol)
    }

    internal fun onCursorVisibilityChanged(cursorVisible: Boolean) {
        val portrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        visibility = if (!cursorVisible || KLineSettings.floatStyle == 1 && portrait) GONE else VISIBLE
    }
}

/** Time, open, high, low, close, change (from the previous close, or the candle's own open) and amount of a candle. */
internal fun showCandle(
    candle: KLineData, previous: KLineData?, date: TextView, open: TextView, high: TextView, low: TextView,
    close: TextView, change: TextView, amount: TextView,
) {
    val context = date.context
    fun label(name: Int, price: Double): String = context.getString(name) + " " + KLineChartMainView.formatPrice(price)
    date.text = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(candle.time))
    open.text = label(R.string.kline_open, candle.open)
    high.text = label(R.string.kline_high, candle.hig)
    low.text = label(R.string.kline_low, candle.low)
    close.text = label(R.string.kline_close, candle.close)
    val base = previous?.close ?: candle.open
    val percent = if (base == 0.0) 0.0 else (candle.close - base) / base * 100
    change.text = context.getString(R.string.kline_change) + " " + String.format(Locale.US, "%+.2f%%", percent)
    change.setTextColor(ContextCompat.getColor(context, if (percent >= 0) R.color.kline_up else R.color.kline_down))
    amount.text = context.getString(R.string.kline_amount) + " " + String.format(Locale.US, "%.2f", candle.amount)
}
