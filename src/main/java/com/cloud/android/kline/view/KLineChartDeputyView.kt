package com.cloud.android.kline.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * The k-line chart's sub chart below the main view, inside a KLineChartFrameLayout; its indicator
 * is one of [DeputyIndex] (the symbol page's option row and period dialog pick it).
 */
class KLineChartDeputyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    /** The sub chart's indicator; value is its stored and shown name. */
    enum class DeputyIndex(val value: String) {
        VOL("VOL"), MACD("MACD"), KDJ("KDJ"), RSI("RSI")
    }
}
