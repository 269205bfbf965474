/*
 * Lists recurring-cycle choices in a RecyclerView, one inflated row per RecurringCycleItem, each
 * bound by CycleViewHolder. Taps go to onItemClick, which is a no-op until the owner sets it.
 * setItems replaces the list and redraws every row.
 */
package com.cloud.lorladex.lorlaDex.fragment.home.recurringCycleDialog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cloud.lorladex.R
import com.cloud.lorladex.model.view.RecurringCycleItem

class CycleAdapter : RecyclerView.Adapter<CycleViewHolder>() {

    private var items: List<RecurringCycleItem> = emptyList()

    /**
     * Defaults to a no-op object, so taps made before the dialog assigns its handler are ignored.
     */
    var onItemClick: (RecurringCycleItem) -> Unit = EmptyItemCallback

    object EmptyItemCallback : (RecurringCycleItem) -> Unit {
        override fun invoke(item: RecurringCycleItem) {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CycleViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.lorladex_recurring_cycle_item, parent, false)
        return CycleViewHolder(view)
    }

    override fun onBindViewHolder(holder: CycleViewHolder, position: Int) {
        holder.bindItem(items[position])
        holder.itemView.setOnClickListener {
            onItemClick(items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(data: List<RecurringCycleItem>) {
        items = data
        // Redraws all rows without diffing, so selection flags changed on the items appear once
        // this runs.
        notifyDataSetChanged()
    }

}
