package com.cloud.android.kline.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The k-line chart's floating window at the top of the symbol page (its chart layouts hold it under
 * the chart; nothing there calls on it yet).
 */
class KLineTopFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
