/*
 * Builds a popup window that shows the given items as a vertical list on a background with an
 * arrow. The constructor does all the setup at once: window flags, list layout, row binding, tap
 * handling, measuring, and the animation. The arrow side picks both the background drawable and
 * the animation style. Callers set onItemSelect to learn which item's tag was tapped.
 */
package com.velnenor.android.uikit.dropdown

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.common.KitLifecyclePopupWindow
import com.velnenor.android.uikit.common.adapter.CommonLoadMoreAdapter
import com.velnenor.android.uikit.databinding.UikitPopupwindowSelectDropdownBinding
import com.velnenor.android.uikit.ext.vertical

/**
 * 下拉框，带箭头：a list of [items] (title and optional icon) in a popup whose arrow is on [location]'s side; a
 * tap closes it and hands the item's tag to [onItemSelect].
 */
open class KitDropDown(
    context: Context,
    items: List<PopupItemEntity>,
    location: ArrowLocation = ArrowLocation.RightArrow
) : KitLifecyclePopupWindow(context) {

    /**
     * When this is null, a tap only closes the popup; otherwise it gets the tapped item's mTag
     * after dismiss() has run.
     */
    var onItemSelect: ((tag: String) -> Unit)? = null

    val binding = UikitPopupwindowSelectDropdownBinding.inflate(LayoutInflater.from(context))

    init {
        // Lets the popup take focus and receive touches outside its bounds.
        isFocusable = true
        isOutsideTouchable = true
        height = WindowManager.LayoutParams.WRAP_CONTENT
        width = WindowManager.LayoutParams.WRAP_CONTENT
        setContentView(binding.root)
        binding.uikitRvSelectPopDropdown.apply {
            vertical(context)
            background = ContextCompat.getDrawable(
                context,
                if (location == ArrowLocation.RightArrow) R.drawable.uikit_ui_dropdown_right_bg else R.drawable.uikit_ui_dropdown_left_bg
            )
            // Rows use the dropdown group item layout, with load-more and the empty view turned
            // off; each row's group separator is hidden.
            adapter = CommonLoadMoreAdapter<PopupItemEntity>(
                R.layout.uikit_item_dropdown_group_item, false, isShowEmptyView = false,
                bindViewHolderBlock = { data, holder ->
                    holder.itemView.findViewById<View>(R.id.uikit_dropdown_group_separator).visibility = View.GONE
                    holder.itemView.findViewById<TextView>(R.id.uikit_dropdown_item_tv_item).text = data.mItemTitle
                    holder.itemView.findViewById<ImageView>(R.id.uikit_dropdown_item_ic).apply {
                        // An item without a resource id hides the icon, so the title stands alone
                        // in that row.
                        visibility = if (data.mResId == null) View.GONE else View.VISIBLE
                        data.mResId?.let(::setImageResource)
                    }
                }
            ).apply {
                setData(items)
                // position indexes the same items list passed to setData, so the tag matches the
                // tapped row.
                onItemClick = { position ->
                    dismiss()
                    onItemSelect?.invoke(items[position].mTag)
                }
            }
        }
        // Measuring with no limits makes the content's measured width and height available before
        // the popup is shown.
        binding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        animationStyle = if (location == ArrowLocation.RightArrow) R.style.KitDropDownRightStyle else R.style.KitDropDownLeftStyle
    }
}
