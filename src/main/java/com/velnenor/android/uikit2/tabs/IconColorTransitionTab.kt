/*
 * Adds per-state compound icons to the colour-fading tab. The two setters store two sets of four
 * drawables: left, top, right and bottom. Each set is applied to contentView when the tab is
 * selected or deselected, after the parent's own handling has run. Storing icons does not change
 * the view; they appear only at the next selection callback. The constructor is protected, so
 * instances come from subclasses.
 */
package com.velnenor.android.uikit2.tabs

import android.content.Context
import android.graphics.drawable.Drawable

open class IconColorTransitionTab protected constructor(
    context: Context,
    kitTab: KitTab,
    selectedTextBold: Boolean
) : ColorTransitionTab(context, kitTab, selectedTextBold) {

    // 选中图
    private var selectedLeftIcon: Drawable? = null
    private var selectedTopIcon: Drawable? = null
    private var selectedRightIcon: Drawable? = null
    private var selectedBottomIcon: Drawable? = null

    // 未选中图标
    private var unselectedLeftIcon: Drawable? = null
    private var unselectedTopIcon: Drawable? = null
    private var unselectedRightIcon: Drawable? = null
    private var unselectedBottomIcon: Drawable? = null

    /**
     * Runs the parent's font, size and tips handling first, then replaces all four compound
     * drawables at once. A null slot clears that side.
     */
    override fun onTabSelected(index: Int, totalCount: Int) {
        super.onTabSelected(index, totalCount)

        // 更新图标
        contentView.setCompoundDrawablesWithIntrinsicBounds(
            selectedLeftIcon,
            selectedTopIcon,
            selectedRightIcon,
            selectedBottomIcon
        )
    }

    override fun onTabDeselected(index: Int, totalCount: Int) {
        super.onTabDeselected(index, totalCount)

        // 更新图标
        contentView.setCompoundDrawablesWithIntrinsicBounds(
            unselectedLeftIcon,
            unselectedTopIcon,
            unselectedRightIcon,
            unselectedBottomIcon
        )
    }

    /**
     * Writes straight to contentView, so the padding takes effect at once, unlike the icon
     * setters.
     */
    fun setCompoundDrawablePadding(padding: Int) {
        contentView.compoundDrawablePadding = padding
    }

    /**
     * Any side left out defaults to null, which clears that side on the next selection rather than
     * keeping an earlier icon.
     */
    fun setSelectedCompoundDrawablesWithIntrinsicBounds(
        left: Drawable? = null,
        top: Drawable? = null,
        right: Drawable? = null,
        bottom: Drawable? = null
    ) {
        this.selectedLeftIcon = left
        this.selectedTopIcon = top
        this.selectedRightIcon = right
        this.selectedBottomIcon = bottom
    }

    fun setUnselectedCompoundDrawablesWithIntrinsicBounds(
        left: Drawable? = null,
        top: Drawable? = null,
        right: Drawable? = null,
        bottom: Drawable? = null
    ) {
        this.unselectedLeftIcon = left
        this.unselectedTopIcon = top
        this.unselectedRightIcon = right
        this.unselectedBottomIcon = bottom
    }
}
