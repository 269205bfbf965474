/*
 * Toggles one holdings filter key on click. It keeps the subtab's tag, the view model's selected
 * filters and the label style in step, then refreshes.
 */
package com.cloud.market

import android.view.View
import android.widget.TextView

class HoldingsSubTabClickListener(
    private val subTabView: View,
    private val fragment: MarketHoldingsFragment,
    private val key: String,
    private val tvFilter: TextView
) : (View) -> Unit {
    override fun invoke(view: View) {
        // A missing or non-Boolean tag counts as unselected.
        val isSelected = subTabView.tag as? Boolean ?: false
        // Prevent deselecting the last remaining tab to ensure at least one is active.
        if (isSelected && fragment.viewModel.selectedFilters().size == 1) return

        subTabView.tag = !isSelected
        if (isSelected) fragment.viewModel.selectedFilters().remove(key)
        else fragment.viewModel.selectedFilters().add(key)
        fragment.updateFilterStyle(tvFilter, !isSelected)
        // Refresh runs last so that it reads the updated filter set.
        fragment.viewModel.refresh(false)
    }
}
