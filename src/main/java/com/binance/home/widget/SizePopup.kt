/*
 * Shows a horizontal strip of three line widths. The row equal to selectedWidth is drawn in
 * selectedColor with an indicator, and the others are drawn in gray. A tapped width name and the
 * popup go to callBack. The init block builds and measures the content so that showAtAnchor can
 * center it below the anchor using the measured width.
 */
package com.binance.home.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.binance.home.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lib.common.base.recyclerview.BaseAdapter
import app.ui3.DimensionUtil
import ba.IndicatorConfigManager

class SizePopup(
  context: Context,
  private val selectedWidth: String,
  private val selectedColor: String,
  private val callBack: ((size: String, popup: SizePopup) -> Unit)?
) : LifecyclePopupWindow(context) {

  private val context3 = context

  /**
   * onSizeItemClick indexes this list by adapter position, and getSizeName repeats the same order
   * for image names.
   */
  private val sizes by lazy { listOf("small", "mid", "big") }

  private val adapter by lazy { SizeAdapter() }

  init {
    width = ViewGroup.LayoutParams.WRAP_CONTENT
    height = ViewGroup.LayoutParams.WRAP_CONTENT
    isOutsideTouchable = true
    isFocusable = true
    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    contentView = LayoutInflater.from(context3).inflate(R.layout.kline_popup_size, null)

    val rvList = contentView.findViewById<RecyclerView>(R.id.rvList)
    rvList.layoutManager = LinearLayoutManager(rvList.context).apply { orientation = LinearLayoutManager.HORIZONTAL }
    rvList.adapter = adapter

    adapter.setList(sizes)

    adapter.setOnItemClickListener { adapter, view, position ->
      onSizeItemClick(adapter, view, position)
    }

    contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
  }

  private fun onSizeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    callBack?.invoke(sizes[position], this)
  }

  /**
   * Any position outside 0..2, including -1 for a holder not bound to a position, falls back to
   * small.
   */
  private fun getSizeName(position: Int) = when (position) {
    0 -> "small"
    1 -> "mid"
    2 -> "big"
    else -> "small"
  }

  fun showAtAnchor(anchor: View) {
    val location = IntArray(2)
    anchor.getLocationInWindow(location)

    // x centers the popup on the anchor: an anchor at 200 with width 100 and a popup width of 300
    // give 200 - 150 + 50 = 100. y is 4dp below the anchor's bottom.
    showAtLocation(
      anchor, Gravity.NO_GRAVITY,
      location[0] - (contentView.measuredWidth / 2) + (anchor.width / 2),
      location[1] + anchor.height + DimensionUtil.dpToPx(context3, 4f)
    )
  }

  inner class SizeAdapter : BaseAdapter<String>(R.layout.kline_item_size) {
    override fun convert(holder: BaseViewHolder, item: String) {
      if (item == selectedWidth) {
        holder.getView<View>(R.id.layoutSize).isSelected = true
        holder.getView<View>(R.id.viewIndicator).visibility = View.VISIBLE
        // The image name joins color and width, e.g. red and mid give kline_red_mid.
        holder.getView<ImageView>(R.id.ivSize).setBackgroundResource(
          IndicatorConfigManager.resourceIdFor(context, "kline_${selectedColor}_${selectedWidth}")
        )
      } else {
        holder.getView<View>(R.id.layoutSize).isSelected = false
        holder.getView<View>(R.id.viewIndicator).visibility = View.GONE
        // Unselected rows use the gray image for the size name of their own position.
        holder.getView<ImageView>(R.id.ivSize).setBackgroundResource(
          IndicatorConfigManager.resourceIdFor(context, "kline_gray_${getSizeName(holder.bindingAdapterPosition)}")
        )
      }
    }
  }
}
