/*
 * Gives each RecyclerView item the spacing stored in rect and paints drawable in the gap below
 * each item. getItemOffsets starts from the full rect, then zeroes left/right for an item that
 * ends its row and top/bottom for an item in the last row. How rows are found depends on the
 * layout manager. onDraw uses rect.bottom as the band height and rect.left/right as horizontal
 * insets.
 */
package com.cloud.lib.common.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager

import kotlin.math.ceil

class SimpleItemDecoration(private var rect: Rect, private var drawable: Drawable? = null) : RecyclerView.ItemDecoration() {

    /**
     * @param height 分割线高度
     * @param color 分割线颜色
     */
    constructor(height: Int, color: Int = Color.TRANSPARENT) : this(Rect(0, 0, 0, height), ColorDrawable(color))

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildLayoutPosition(view)// 当前项索引值
        val layoutManager = parent.layoutManager// 当前项所在的布局管理器
        val count = state.itemCount// 列表总数
        // Every item starts with the full rect, and the branches below only clear sides.
        outRect.set(rect)

        // GridLayoutManager extends LinearLayoutManager, so this check must come before the linear
        // one.
        if (layoutManager is GridLayoutManager) {// currentRow / totalRow
            val spanCount = layoutManager.spanCount// 总列数
            val currentRow = pos / spanCount// 当前项所在行
            // Each item is counted as one span. With spanCount 3 and 7 items, totalRow is
            // ceil(7/3)=3. Item 5 is last in its column (5%3=2), and item 6 falls in row 2, the
            // last row.
            val totalRow = ceil(count.toDouble() / spanCount).toInt()// 总行数

            if (pos % spanCount == spanCount - 1) {// 最后一列在右边分割线长度随layoutParams.width
                outRect.left = 0
                outRect.right = 0
            }
            if (currentRow == totalRow - 1) {// 最后一行在上边分割线长度随layoutParams.height
                outRect.top = 0
                outRect.bottom = 0
            }
        } else if (layoutManager is LinearLayoutManager) {
            // Only the final item loses all four offsets. With 5 items, that is position 4.
            if (pos == count - 1) {// 最后一行在上、左、右边分割线长度随layoutParams
                outRect.top = 0
                outRect.bottom = 0
                outRect.left = 0
                outRect.right = 0
            }
        } else if (layoutManager is FlexboxLayoutManager) {
            // Other flex directions keep the full rect for every item.
            if (layoutManager.flexDirection == FlexDirection.ROW) {
                val flexLines = layoutManager.flexLinesInternal
                var lastRowItemPos = 0
                for ((index, line) in flexLines.withIndex()) {
                    if (pos > line.itemCount + lastRowItemPos - 1) {
                        lastRowItemPos += line.itemCount
                        continue
                    }
                    if (pos - lastRowItemPos == line.itemCount - 1) {// 左、右分割线长度随layoutParams
                        outRect.left = 0
                        outRect.right = 0
                    }
                    if (index == flexLines.size - 1) {// 上、下分割线长度随layoutParams
                        outRect.top = 0
                        outRect.bottom = 0
                    }
                    break
                }
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val childCount = parent.childCount
        val left = parent.paddingLeft
        val right = (parent.width - parent.paddingRight)
        // Skips the final adapter item, which has no bottom gap, so it gets no painted
        // band.
        for (i in 0 until childCount) {
            // A null child stops drawing for the remaining children.
            val child = parent.getChildAt(i) ?: return
            if (parent.getChildLayoutPosition(child) == state.itemCount - 1) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The band begins below the bottom margin. With child.bottom 100, margin 0 and
            // rect.bottom 2, it spans from 100 to 102.
            val top = child.bottom + params.bottomMargin
            val bottom = top + rect.bottom
            // Insets the band by rect.left and rect.right inside the parent's horizontal padding.
            drawable?.bounds = Rect(left + rect.left, top, right - rect.right, bottom)
            drawable?.draw(c)
        }
    }

}
