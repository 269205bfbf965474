/*
 * Shows a popup grid of ten named colors, marks the one equal to selectedColor with a check, and
 * passes a tapped color name and the popup itself to callBack. The init block builds and measures
 * the content once. showAtAnchor then places the popup just under an anchor. After the next
 * layout, it moves the arrow of the ArrowDrawable background to the anchor's horizontal center.
 */
package com.binance.home.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.binance.home.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lib.common.base.recyclerview.BaseAdapter
import app.ui3.DimensionUtil
import ba.IndicatorConfigManager

@SuppressLint("HandleExceptionCheck")
class ColorPopup(
    context: Context,
    private val selectedColor: String,
    private val callBack: ((color: String, popup: ColorPopup) -> Unit)?
) : LifecyclePopupWindow(context) {

  private val context2 = context

  /**
   * Order matters: onColorItemClick maps a clicked adapter position straight back into this list,
   * so it must match the list given to the adapter.
   */
  private val colors by lazy {
    listOf("yellow", "pink", "purple", "green", "red", 
      "light_green", "light_purple","light_yellow", "orange", "blue")
  }

  private val adapter by lazy { ColorAdapter() }

  init {
    width = ViewGroup.LayoutParams.WRAP_CONTENT;
    height = ViewGroup.LayoutParams.WRAP_CONTENT;
    isOutsideTouchable = true
    isFocusable = true
    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    contentView = LayoutInflater.from(context2).inflate(R.layout.kline_popup_color, null)
    contentView.background = ArrowDrawable(context2)

    val rvList = contentView.findViewById<RecyclerView>(R.id.rvList)
    rvList.layoutManager = GridLayoutManager(rvList.context, 5)
    rvList.adapter = adapter

    adapter.setList(colors)

    adapter.setOnItemClickListener { adapter, view, position ->
      onColorItemClick(adapter, view, position)
    }

    // Measures with no size limit so the popup has a measured size before it is first shown.
    contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
  }

  private fun onColorItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    // Does not dismiss the popup; the callback receives it so the caller can close it.
    callBack?.invoke(colors[position], this)
  }

  private fun alignToAnchor(anchor: View) {
    val layoutLocation = IntArray(2)
    contentView?.getLocationOnScreen(layoutLocation)
    val anchorLocation = IntArray(2)
    anchor.getLocationOnScreen(anchorLocation)
    val arrow = contentView?.background as? ArrowDrawable
    arrow?.let {
      // The offset is the anchor's center x minus the popup's left x, both on screen; e.g. an
      // anchor at 300 with width 80 and a popup at 260 give 300 + 40 - 260 = 80.
      val arrowOffset = (anchorLocation.firstOrNull() ?: 0) + anchor.width / 2 - (layoutLocation.firstOrNull() ?: 0)
      it.setArrowOffset(arrowOffset)
    }
  }

  fun showAtAnchor(anchor: View) {
    val location = IntArray(2)
    anchor.getLocationInWindow(location)
    // The left edge matches the anchor's left in window coordinates, and the top sits 2dp below
    // the anchor's bottom; the arrow is aligned afterwards.
    showAtLocation(
      anchor, Gravity.NO_GRAVITY,
      location[0],
      location[1] + anchor.height + DimensionUtil.dpToPx(context2, 2f)
    )
    // Posted so the popup's screen location is read after it has been laid out at its new
    // position.
    contentView.post {
      alignToAnchor(anchor)
    }
  }

  inner class ColorAdapter : BaseAdapter<String>(R.layout.kline_item_color) {
    override fun convert(holder: BaseViewHolder, item: String) {
      // Color.parseColor throws IllegalArgumentException if colorHex returns a string it cannot
      // parse.
      holder.getView<CardView>(R.id.cvColor).setCardBackgroundColor(Color.parseColor(IndicatorConfigManager.colorHex(item)))
      if (item == selectedColor) {
        holder.getView<ImageView>(R.id.ivSelected).visibility = View.VISIBLE
        holder.getView<FrameLayout>(R.id.flColor).isSelected = true
        holder.getView<FrameLayout>(R.id.flColor).isClickable = true
      } else {
        holder.getView<ImageView>(R.id.ivSelected).visibility = View.GONE
        holder.getView<FrameLayout>(R.id.flColor).isSelected = false
      }
    }
  }
}
