/*
 * Combines several SubAdapter sections into one RecyclerView adapter and lays them out one after
 * another in the order they were first added. The total count is the sum of the section counts.
 * Each global position is mapped to a section and an offset inside it, which drive the view type
 * and the binding.
 */
package com.velnenor.android.uikit.common.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.LinkedHashMap

/**
 *description:基于recyclerview, 支持多类型的adapter，每一种类型对应一个SubAdapter，数量通过SubAdapter::getItemCount返回
 **/
open class CommonMultiTypeAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    private var context: Context? = null
    private val typeArray = LinkedHashMap<Int, SubAdapter>()

    fun addAdapter(adapter: SubAdapter) {
        // A section whose viewType is already present replaces the old one but keeps its original
        // place, because LinkedHashMap keeps the first insertion order.
        typeArray[adapter.viewType] = adapter
    }

    fun checkTypeAdded(type: Int): Boolean = typeArray[type] != null

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Throws if no section is registered under viewType.
        val subAdapter = typeArray[viewType]!!
        val viewHolder = BaseViewHolder(parent, subAdapter.layoutId)
        subAdapter.context = parent.context
        subAdapter.onViewHolderCreated(viewHolder)
        return viewHolder
    }

    final override fun getItemCount(): Int {
        var count = 0
        typeArray.forEach {
            count += it.value.getItemCount()
        }
        return count
    }

    final override fun getItemViewType(position: Int): Int {
        // Stays 0 when position falls past every section.
        var viewType = 0
        getAdapterByPosition(position) { _, adapter ->
            viewType = adapter.viewType
        }
        return viewType
    }

    final override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        getAdapterByPosition(position) { subPosition, adapter ->
            adapter.onBindViewHolder(holder, subPosition)
        }
    }

    /**
     * 通过总position找到subPosition
     */
    private fun getAdapterByPosition(position: Int, mapValue: (Int, SubAdapter) -> Unit) {
        // With counts 3, 1, 0, position 3 skips the first section (0..2) and maps to offset 0 of
        // the second; the return ends the whole walk there.
        var countItem = 0
        typeArray.forEach { (_, adapter) ->
            if (position >= countItem && position < (countItem + adapter.getItemCount())) {
                mapValue(position - countItem, adapter)
                return
            }
            countItem += adapter.getItemCount()
        }
    }
}
