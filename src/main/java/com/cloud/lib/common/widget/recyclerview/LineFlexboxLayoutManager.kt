/*
 * Caps how many flex lines a FlexboxLayoutManager lays out, so items beyond the chosen number of
 * lines are left out of layout.
 */
package com.cloud.lib.common.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager

class LineFlexboxLayoutManager : FlexboxLayoutManager {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, flexDirection: Int) : super(context, flexDirection)
    constructor(context: Context?, flexDirection: Int, flexWrap: Int) : super(
        context, flexDirection, flexWrap
    )

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Zero or a negative value means no cap; setMaxLines stores it and the next call to
     * getFlexLinesInternal applies it.
     */
    private var maxLines = 0

    fun setMaxLines(maxLines: Int) {
        this.maxLines = maxLines
    }

    override fun getFlexLinesInternal(): MutableList<FlexLine> {
        val allLines = super.getFlexLinesInternal()
        val totalLines = allLines.size
        // Lines are trimmed only when the cap is positive and smaller than the line count. With
        // maxLines 2 and 5 lines, subList(2, 5) is cleared, which removes those lines from the
        // list that super returned.
        if (maxLines in 1 until totalLines) {
            allLines.subList(maxLines, totalLines).clear()
        }
        return allLines
    }
}
