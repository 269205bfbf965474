// Stand-in for MPAndroidChart (not served by the registry): a chart's touch handling, which keeps the
// value last selected by touch.
package com.github.mikephil.charting.listener

import com.github.mikephil.charting.highlight.Highlight

open class ChartTouchListener {
    var lastHighlighted: Highlight? = null
        private set

    fun setLastHighlighted(high: Highlight?) {
        lastHighlighted = high
    }
}
