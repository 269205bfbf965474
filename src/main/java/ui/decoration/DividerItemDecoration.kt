/*
 * Spaces RecyclerView items by a fixed rectangle of offsets and paints a strip of one color under
 * each item. getItemOffsets starts every item from those offsets. For grids it then spreads a
 * one-sided gap so the gaps between columns or rows come out equal. For linear layouts it clears
 * the last item's gap, and for row-direction flexbox it clears trailing gaps.
 */
package ui.decoration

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
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager

class DividerItemDecoration : RecyclerView.ItemDecoration {
  private var offsets: Rect // item 在 left, top, right, bottom四个方向的偏移
  private var divider // 画笔
    : Drawable?

  constructor(height: Int, color: Int = Color.TRANSPARENT) {
    // Only a bottom gap; the default transparent color reserves the space but draws nothing
    // visible.
    offsets = Rect(0, 0, 0, height)
    divider = ColorDrawable(color)
  }

  constructor(rect: Rect, color: Int = Color.TRANSPARENT) {
    this.offsets = rect
    divider = ColorDrawable(color)
  }

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State,
  ) {
    super.getItemOffsets(outRect, view, parent, state)
    val position = parent.getChildLayoutPosition(view)
    val layoutManager = parent.layoutManager
    val itemCount: Int = state.itemCount

    // 先使用默认偏移
    outRect.set(offsets)
    // outRect.set copies the values, so the adjustments below never change the stored offsets.
    if (layoutManager is GridLayoutManager) {
      val offset: Int
      val extra: Int
      // 左右布局
      if (outRect.left > 0 && outRect.right == 0 || outRect.left == 0 && outRect.right > 0) {
        // 左右偏移之和
        val spanCount = outRect.left + outRect.right
        // 所有间距之和
        val maxSpacing = ((layoutManager as GridLayoutManager).spanCount - 1) * spanCount
        // 每个 item 分到的间距
        val column = maxSpacing / (layoutManager as GridLayoutManager).spanCount
        // 相邻两列左偏移的差值
        offset = spanCount - column
        // 当前列的左偏移
        extra = position % (layoutManager as GridLayoutManager).spanCount * offset
        // Exactly one of left and right was set; say right 10 with 3 spans: the total is 20,
        // column 6 and offset 4. Positions 0, 1, 2 then get left 0, 4, 8 and right 6, 2, -2, so
        // every gap between neighbours is 10.
        outRect.left = extra
        outRect.right = column - outRect.left
      }
      // 上下布局
      if (outRect.top > 0 && outRect.bottom == 0 || outRect.top == 0 && outRect.bottom > 0) {
        // 总行数
        val line = Math.ceil(
          itemCount
            .toDouble() / (layoutManager as GridLayoutManager).spanCount,
        ).toInt()

        // 上下偏移之和
        val spanCount = outRect.top + outRect.bottom
        val top = (line - 1) * spanCount / line // 每行分到的间距
        // 第几行
        val column = position / (layoutManager as GridLayoutManager).spanCount
        // 相邻两行上偏移的差值
        val offset = spanCount - top
        // Same idea per row; say bottom 10, 7 items and 3 spans: there are 3 rows, top is 6 and
        // offset 4. Rows 0, 1, 2 get top 0, 4, 8 and bottom 6, 2, -2, leaving 10 between rows.
        outRect.top = column * offset
        outRect.bottom = top - outRect.top
      }
    } else if (layoutManager is LinearLayoutManager) {
      // The last adapter item gets no offsets, so nothing trails the list.
      if (position == itemCount - 1) {
        outRect.top = 0
        outRect.bottom = 0
        outRect.left = 0
        outRect.right = 0
      }
    } else if (layoutManager is FlexboxLayoutManager) {
      val flexbox: FlexboxLayoutManager = layoutManager as FlexboxLayoutManager
      if (flexbox.getFlexDirection() == FlexDirection.ROW) {
        val flexLines: List<FlexLine> = flexbox.getFlexLinesInternal()
        var startIndex = 0
        var i = 0
        val size: Int = flexLines.size
        while (i < size) {
          // 行
          val line: FlexLine = flexLines[i]
          val nextStartIndex = startIndex + line.getItemCount()
          if (position > nextStartIndex - 1) {
            startIndex = nextStartIndex
            i++
            continue
          }
          // 本行最后一个 item
          if (position - startIndex == line.getItemCount() - 1) {
            outRect.left = 0
            outRect.right = 0
          }

          // 最后一行
          if (i == flexLines.size - 1) {
            outRect.top = 0
            outRect.bottom = 0
          }
          // Stops after the matching line; a position past every line keeps the plain offsets.
          return
        }
      }
    }
  }

  override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    super.onDraw(c, parent, state)

    val childSize: Int = parent.childCount
    val childLeft: Int = parent.paddingLeft
    val childRight: Int = parent.width - parent.paddingRight

    // 最后一个 item 下方不画分割线
    for (i in 0 until childSize) {
      // 得到 RecyclerView 的子View
      val child: View = parent.getChildAt(i) ?: return
      if (parent.getChildLayoutPosition(child) == state.itemCount - 1) continue
      // 得到 childView 的布局参数
      val param: RecyclerView.LayoutParams =
        child.layoutParams as RecyclerView.LayoutParams
      // The strip starts just below the child's bottom margin and is offsets.bottom tall, inset by
      // the left and right offsets inside the parent's padding; it follows offsets, not the
      // per-item values from getItemOffsets.
      val childTop: Int = child.bottom + param.bottomMargin
      val childBottom: Int = childTop + offsets.bottom
      divider?.setBounds(
        Rect(
          childLeft + offsets.left,
          childTop,
          childRight - offsets.right,
          childBottom,
        ),
      )
      divider?.draw(c)
    }
  }
}
