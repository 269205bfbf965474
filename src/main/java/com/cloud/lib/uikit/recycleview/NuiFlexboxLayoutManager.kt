/*
 * Extends the Flexbox layout manager so its computed flex lines can be capped at lineLimit,
 * dropping any lines that wrap past it.
 */
package com.cloud.lib.uikit.recycleview

import android.content.Context
import android.util.AttributeSet
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager

class NuiFlexboxLayoutManager(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : FlexboxLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * 最多支持的行数
     */
    @JvmField
    var lineLimit: Int? = null

    override fun getFlexLinesInternal(): MutableList<FlexLine> {
        return super.getFlexLinesInternal().also { lines ->
            val limit = lineLimit
            val size = lines.size
            // Trims the list in place only when 1 <= limit < size. For example, size 5 with limit
            // 2 clears indices 2..4. A null or zero limit, or one at or above size, keeps every
            // line.
            if (limit != null && limit in 1..(size - 1)) {
                lines.subList(limit, size).clear()
            }
        }
    }

    override fun getMaxLine(): Int {
        return super.getMaxLine()
    }
}
