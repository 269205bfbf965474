/*
 * Binds one cycle row: the label comes from item.strRes, and the tick icon is visible only when
 * the item is selected. Otherwise the icon is removed from the layout.
 */
package com.cloud.lorladex.lorlaDex.fragment.home.recurringCycleDialog

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cloud.lorladex.databinding.LorladexRecurringCycleItemBinding
import com.cloud.lorladex.model.view.RecurringCycleItem

class CycleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bindItem(item: RecurringCycleItem) {

        // Binds the existing itemView rather than inflating.
        val bind = LorladexRecurringCycleItemBinding.bind(itemView)

        bind.tvRecurringCycleItem.setText(item.strRes)

        if (item.isSelected) {
            bind.ivRecurringCyclePicker.visibility = View.VISIBLE
        } else {
            bind.ivRecurringCyclePicker.visibility = View.GONE
        }

    }

}
