/*
 * Reserves spacing around RecyclerView items from a fixed Rect and paints an optional drawable in
 * the gap below each item. getItemOffsets starts every item with the full rect, then zeroes sides
 * for items on the edge, judged differently for grid, linear and row-direction flexbox managers.
 * onDraw then fills the reserved bottom gap under each visible child, using rect.bottom as the
 * strip height and rect.left/right as side insets.
 */
package com.cloud.lib.common.widget.recyclerview

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager
import kotlin.math.ceil

class SimpleItemDecoration(
    private var rect: Rect,
    private var drawable: Drawable? = null
) :
    RecyclerView.ItemDecoration() {


    /**
     * Builds a rect with only a bottom gap of the given height, filled by a solid color drawable.
     */
    constructor(height: Int, color:Int = 0) : this(Rect(0, 0, 0, height), ColorDrawable(color))

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildLayoutPosition(view)
        val layoutManager = parent.layoutManager
        // Every item begins with the full rect; the branches below only clear sides.
        outRect.set(rect)

        // GridLayoutManager extends LinearLayoutManager, so it has to be checked first or grids
        // would take the linear branch.
        if (layoutManager is GridLayoutManager) {
            // With 10 items and spanCount 3, this gives ceil(10 / 3) = 4 rows, so positions 9 and
            // up are in the last row; position 9 is row 3, column 0.
            val maxRowCount = ceil(state.itemCount.toDouble() / layoutManager.spanCount).toInt()
            val rowPos = position / layoutManager.spanCount
            val columnPos = position % layoutManager.spanCount
            //grid is not line manager ,just keep column space same with line space
            if (rowPos == maxRowCount - 1) {
                outRect.top = 0
                outRect.bottom = 0
            }
            // Items in the rightmost column lose their horizontal gap.
            if (columnPos == layoutManager.spanCount - 1) {
                outRect.left = 0
                outRect.right = 0
            }

        } else if (layoutManager is LinearLayoutManager) {
            //if item is last item , it not need space
            if (position == state.itemCount - 1) {
                outRect.top = 0
                outRect.bottom = 0
                outRect.left = 0
                outRect.right = 0
            }
        }else if (layoutManager is FlexboxLayoutManager) {
            // Only ROW direction is handled; other flex directions keep the full rect on every
            // item.
            if(layoutManager.flexDirection == FlexDirection.ROW) {
                //水平排列的 FlexboxLayoutManager
                val rowLines = layoutManager.flexLinesInternal
                var prevCount = 0
                rowLines.forEachIndexed { index, flexLine ->
                    if (position in prevCount..prevCount + flexLine.itemCount - 1) {
                        //这个position当前行的最后一个
                        if (position - prevCount == flexLine.itemCount - 1) {
                            outRect.left = 0
                            outRect.right = 0
                        }
                        //这个position位于最后一行
                        if (index == rowLines.size - 1) {
                            outRect.top = 0
                            outRect.bottom = 0
                        }
                    } else {
                        prevCount += flexLine.itemCount
                    }

                }
            }
        }
    }


    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val childCount = parent.childCount
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Skips the adapter's final item, whose bottom gap getItemOffsets leaves at zero.
        for (i in 0 until childCount) {

            // A null child ends drawing for the rest of the children, not just this one.
            val view = parent.getChildAt(i) ?: return
            if (parent.getChildLayoutPosition(view) == state.itemCount - 1) continue
            val params = view.layoutParams as RecyclerView.LayoutParams
            // The strip starts below the child's bottom margin and is rect.bottom tall, matching
            // the gap getItemOffsets reserved.
            val top = view.bottom + params.bottomMargin
            val bottom = top + rect.bottom

            // Horizontally the strip spans the parent's padded width, inset further by rect.left
            // and rect.right.
            drawable?.setBounds(Rect(left + rect.left, top, right - rect.right, bottom))
            drawable?.draw(c)

        }
    }

}
