/*
 * A popup panel view that inflates its own layout and shows one of six arrow images above or below
 * its content, plus a list of text menu items. The arrow is chosen at construction from the
 * arrowLocation and arrowOffset XML attributes, or later through setArrow and
 * setArrowLocationAndOffset, which hide every arrow before showing the requested one. setMenu
 * rebuilds the item list on each call and reports taps through OnMenuClickListener with the item's
 * text and index.
 */
package com.velnenor.android.uikit.popup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.databinding.UikitPopupMenuBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import dimension.dpToPx

class KitPopupMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view as a property initializer, so all binding views exist
     * before the init block runs.
     */
    private val binding: UikitPopupMenuBinding = UikitPopupMenuBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * 显示哪个箭头
     * 选择对应的箭头位置 默认-1时不显示箭头
     * 0:上左；1:上中：2：上右；
     * 3：下左：4：下中：5：下右
     */
    var arrowLocation: Int? = null

    /**
     * 箭头偏移量
     */
    var arrowOffset: Float? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.kitPopupMenu).let {
            val arrow = it.getInt(R.styleable.kitPopupMenu_arrowLocation, -1)
            // The dimension comes back in pixels and is divided by the display density, so the
            // offset is kept as a density-independent value, which the margin setters pass to
            // dpToPx.
            val offset = it.getDimension(R.styleable.kitPopupMenu_arrowOffset, 0f) / resources.displayMetrics.density
            arrowLocation = arrow
            arrowOffset = offset
            // 箭头的样式
            setArrowLocationAndOffset(arrow, offset)
            // 回收
            it.recycle()
        }
    }

    /**
     * 隐藏箭头
     */
    private fun hideAllArrows() {
        binding.flUp.visibility = View.GONE
        binding.ivUpLeft.visibility = View.GONE
        binding.ivUpCenter.visibility = View.GONE
        binding.ivUpRight.visibility = View.GONE
        binding.flDown.visibility = View.GONE
        binding.ivDownLeft.visibility = View.GONE
        binding.ivDownCenter.visibility = View.GONE
        binding.ivDownRight.visibility = View.GONE
    }

    /**
     * 设置箭头结束边距
     */
    private fun setArrowMarginEnd(view: View, offset: Float) {
        // Zero, negative or NaN offsets return early, leaving any margin set earlier in place.
        if (!(offset > 0f)) return
        // The arrow's parent must supply ConstraintLayout.LayoutParams, otherwise this cast
        // throws.
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginEnd = offset.dpToPx().toInt()
        // Reassigning layoutParams makes the view apply the new margin.
        view.layoutParams = layoutParams
    }

    /**
     * 设置箭头起始边距
     */
    private fun setArrowMarginStart(view: View, offset: Float) {
        if (!(offset > 0f)) return
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginStart = offset.dpToPx().toInt()
        view.layoutParams = layoutParams
    }

    /**
     * 设置箭头显示的位置
     * @param location Int 位置
     * 0:上左；1:上中：2：上右；
     * 3：下左：4：下中：5：下右
     */
    fun setArrow(location: Int){
        // An offset of 0 leaves existing arrow margins as they were.
        setArrowLocationAndOffset(location,0f)
    }

    /**
     * 设置箭头显示的位置
     * @param location Int 位置
     * 0:上左；1:上中；2：上右；
     * 3：下左：4：下中；5：下右
     */
    fun setArrowLocationAndOffset(location: Int, offset: Float) {
        arrowLocation = location
        arrowOffset = offset
        // Hiding everything first keeps at most one arrow row and one arrow visible; any location
        // outside 0 to 5, such as the default -1, leaves them all hidden.
        hideAllArrows()
        when (location) {
            0 -> {
                binding.flUp.visibility = View.VISIBLE
                binding.ivUpLeft.visibility = View.VISIBLE
                setArrowMarginStart(binding.ivUpLeft, offset)
            }

            // Center arrows take no offset.
            1 -> {
                binding.flUp.visibility = View.VISIBLE
                binding.ivUpCenter.visibility = View.VISIBLE
            }

            2 -> {
                binding.flUp.visibility = View.VISIBLE
                binding.ivUpRight.visibility = View.VISIBLE
                setArrowMarginEnd(binding.ivUpRight, offset)
            }


            3 -> {
                binding.flDown.visibility = View.VISIBLE
                binding.ivDownLeft.visibility = View.VISIBLE
                setArrowMarginStart(binding.ivDownLeft, offset)
            }

            4 -> {
                binding.flDown.visibility = View.VISIBLE
                binding.ivDownCenter.visibility = View.VISIBLE
            }

            5 -> {
                binding.flDown.visibility = View.VISIBLE
                binding.ivDownRight.visibility = View.VISIBLE
                setArrowMarginEnd(binding.ivDownRight, offset)
            }
        }
    }

    fun setMenu(menus: List<String>, listener: OnMenuClickListener) {
        // Old items are removed, so repeated calls replace the list instead of adding to it.
        binding.uikitPopupMenuContainer.removeAllViews()
        val inflater: LayoutInflater = LayoutInflater.from(context)
        menus.forEachIndexed { index, s ->
            val childView = inflater.inflate(R.layout.uikit_popup_menu_item, binding.uikitPopupMenuContainer, false)
            val textView = childView.findViewById<AppCompatTextView>(R.id.text)
            textView!!.text = s
            textView!!.setOnClickListener {
                // index is the item's position in menus, captured separately for each item.
                listener.onMenuClick(s, index)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            val size = menus.lastIndex
            // Hides the R.id.view image on the last item only; for example, three menus give
            // lastIndex 2, so only the third item's image is hidden.
            if (size == index) childView.findViewById<AppCompatImageView>(R.id.view)!!.visibility = View.GONE
            this.binding.uikitPopupMenuContainer.addView(childView)
        }
    }

    /**
     * Callback for menu taps, receiving the tapped item's text and its index in the list.
     */
    interface OnMenuClickListener {
        fun onMenuClick(menu: String, position: Int)
    }

    companion object
}
