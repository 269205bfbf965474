package com.cloud.android.kline.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cloud.android.kline.data.KLineData
import com.cloud.android.kline.databinding.ViewKlineTopFloatingBinding
import kline.KLineSettings

/**
 * The k-line chart's info at the top of the symbol page's chart (KLineChartFrameLayout.setTopFloatView): time,
 * open, high, low, close, change and amount of the candle under the cursor. It shows with the cursor when the
 * float style setting (KLineSettings) puts the info at the top, in portrait; the floating window stays hidden then.
 */
class KLineTopFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewKlineTopFloatingBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        visibility = GONE
    }

    internal fun setData(candle: KLineData, previous: KLineData?) = with(binding) {
        showCandle(candle, previous, floatingTvDate, floatingTvOpen, floatingTvHigh, floatingTvLow, floatingTvClose,
            floatingTvChange, floatingTvVol)
    }

    internal fun onCursorVisibilityChanged(cursorVisible: Boolean) {
        val portrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        visibility = if (cursorVisible && KLineSettings.floatStyle == 1 && portrait) VISIBLE else GONE
    }
}
