/*
 * Splits one RecyclerView adapter into ItemDelegate slices laid end to end in the order they were
 * added. The item count is the sum of the slices, and each position maps to the slice covering it
 * plus an offset inside that slice. A delegate's view type, by default its layout id, finds it
 * again in onCreateViewHolder.
 */
package com.velnenor.android.uikit.common.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 支持多类型Item的adapter
 */
open class MultiTypeAdapter : RecyclerView.Adapter<LayoutViewHolder>()
{
    /**
     * Keyed by view type. Adding a delegate with a view type already in use replaces the old one
     * but keeps the original place in the order.
     */
    val delegates = LinkedHashMap<Int, ItemDelegate>()

    fun addDelegate(adapter: ItemDelegate) {
        delegates[adapter.viewType] = adapter
    }

    fun dispatchToDelegate(
        position: Int,
        mapValue: (position: Int, adapter: ItemDelegate) -> Unit
    ) {
        var basePosition = 0
        for ((_, subAdapter) in delegates) {
            // Example: with slices of 3 and 1, position 3 skips the first slice (base becomes 3)
            // and reaches the second at offset 0. A position past the end matches no slice, so
            // mapValue is not called.
            if (position >= basePosition && position < basePosition + subAdapter.itemCount) {
                mapValue(position - basePosition, subAdapter)
                break
            }
            basePosition += subAdapter.itemCount
        }
    }

    final override fun onBindViewHolder(holder: LayoutViewHolder, position: Int) {
        dispatchToDelegate(position) { i, subAdapter ->
            subAdapter.bindViewHolder(holder, i)
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayoutViewHolder {
        // Throws if no registered delegate has this view type.
        val subAdapter = delegates[viewType]!!
        val viewHolder = LayoutViewHolder(parent, subAdapter.itemLayoutId)
        subAdapter.context =  parent.context
        subAdapter.onViewHolderCreated(viewHolder)
        return viewHolder
    }

    final override fun getItemCount() = delegates.entries.sumBy { it.value.itemCount }

    final override fun getItemViewType(position: Int): Int {
        var viewType = 0
        dispatchToDelegate(position) { _, subAdapter ->
            viewType = subAdapter.viewType
        }
        // Stays 0 when no slice covers the position.
        return viewType
    }
}
