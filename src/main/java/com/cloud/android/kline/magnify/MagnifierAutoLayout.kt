package com.cloud.android.kline.magnify

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The frame of the chart's magnifier on the symbol page: it holds the magnified area that the
 * layout puts in it and sizes itself to its content.
 */
class MagnifierAutoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
