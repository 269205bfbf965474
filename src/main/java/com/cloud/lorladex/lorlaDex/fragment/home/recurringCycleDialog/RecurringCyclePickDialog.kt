/*
 * Bottom-sheet dialog for picking one of eight recurring cycles, each identified by a string value
 * from "1" to "8". The items are built once at construction, with the fifth cycle preselected.
 * Callers can move the selection with selectByValue and read it with getSelectedItem. On start,
 * the items go to CycleAdapter. A tap makes the tapped item the only selection, reports it through
 * onCycleSelected and closes the dialog.
 */
package com.cloud.lorladex.lorlaDex.fragment.home.recurringCycleDialog

import android.content.Context
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.cloud.lorladex.R
import com.cloud.lorladex.databinding.LorladexPickBinding
import com.cloud.lorladex.model.view.RecurringCycleItem
import com.cloud.lib.common.base.dialog.BaseDialogFragment
import com.cloud.lib.common.utils.AppUtils

/**
 * Bottom sheet listing eight recurring cycles; the context is used only to build the item labels
 * at construction (the application's when the framework recreates the dialog without arguments).
 */
class RecurringCyclePickDialog(mContext: Context = AppUtils.context) :
    BaseDialogFragment<LorladexPickBinding>() {

    companion object {
        val CYCLE_VALUE_1 = "1"

        val CYCLE_VALUE_2 = "2"

        val CYCLE_VALUE_3 = "3"

        val CYCLE_VALUE_4 = "4"

        val CYCLE_VALUE_5 = "5"

        val CYCLE_VALUE_6 = "6"

        val CYCLE_VALUE_7 = "7"

        val CYCLE_VALUE_8 = "8"
    }

    private val adapter = CycleAdapter()

    /**
     * Shared mutable state: the adapter, getSelectedItem, selectByValue and the click handler all
     * read or change the isSelected flags of these same objects.
     */
    private val cycleItems: List<RecurringCycleItem>

    init {
        customGravity = Gravity.BOTTOM
        customWindowAnimations = R.style.BottomDialogAnimation

        cycleItems = listOf(
            RecurringCycleItem(mContext.getString(R.string.lorladex_recurring_cycle_1), CYCLE_VALUE_1),
            RecurringCycleItem(mContext.getString(R.string.lorladex_recurring_cycle_2), CYCLE_VALUE_2),
            RecurringCycleItem(mContext.getString(R.string.lorladex_recurring_cycle_3), CYCLE_VALUE_3),
            RecurringCycleItem(mContext.getString(R.string.lorladex_recurring_cycle_4), CYCLE_VALUE_4),
            RecurringCycleItem(mContext.getString(R.string.lorladex_recurring_cycle_5), CYCLE_VALUE_5),
            RecurringCycleItem(mContext.getString(R.string.lorladex_recurring_cycle_6), CYCLE_VALUE_6),
            RecurringCycleItem(mContext.getString(R.string.lorladex_recurring_cycle_7), CYCLE_VALUE_7),
            RecurringCycleItem(mContext.getString(R.string.lorladex_recurring_cycle_8), CYCLE_VALUE_8),
        )

        // Sets the default selection, so getSelectedItem returns the CYCLE_VALUE_5 item until
        // another choice is made.
        selectByValue(CYCLE_VALUE_5)

    }

    var onCycleSelected: ((RecurringCycleItem) -> Unit) = EmptyCycleCallback

    /**
     * Returns the first item flagged as selected, or null if no item is flagged.
     */
    fun getSelectedItem(): RecurringCycleItem? {
        return cycleItems.find {
            it.isSelected
        }
    }

    fun selectByValue(input: String) {

        // An unknown value returns early and leaves the current selection untouched; for example,
        // selectByValue("9") changes nothing.
        val target = cycleItems.find { it.value == input } ?: return

        cycleItems.forEach {
            if (it.value != target.value) {
                it.isSelected = false
            }
        }
        target.isSelected = true

    }

    object EmptyCycleCallback : ((RecurringCycleItem) -> Unit) {
        override fun invoke(item: RecurringCycleItem) {

        }
    }

    /**
     * 初始化数据
     */
    override fun onStart() {
        super.onStart()

        // Runs on every start, so the items and the click handler are handed to the adapter again
        // each time the dialog starts.
        adapter.setItems(cycleItems)

        // Flags are updated before the callback runs, so getSelectedItem called inside
        // onCycleSelected already returns the new choice. The dialog then closes even if its state
        // has already been saved.
        adapter.onItemClick = { selectItem ->
            cycleItems.forEach { item ->
                item.isSelected = (item.value == selectItem.value)
            }
            onCycleSelected(selectItem)
            dismissAllowingStateLoss()
        }

        binding.rvPickList.adapter = adapter
        context?.let {
            // The layout manager is set only while the fragment has a context.
            binding.rvPickList.layoutManager = LinearLayoutManager(it)
        }

        binding.tvPickTitle.setText(getString(R.string.lorladex_recurring_cycle_title))

        // The shared pick layout's search bar is hidden, since this fixed list offers no search.
        binding.sbPickSearch.visibility = View.GONE

        binding.ivPickClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

}
