/*
 * Keeps the items in a mutable list and turns each edit into the matching RecyclerView
 * notification. Whole-list calls refresh everything, while single and range edits notify only the
 * touched positions. An optional EasyAsyncDiffer, created by setDiffCallback or setDiffConfig,
 * takes lists through submitDiffData and receives this adapter, whose getDiffData and setDiffData
 * expose dataList.
 */
package com.cloud.lib.common.base.recyclerview

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

import com.cloud.lib.common.base.recyclerview.diff.DiffAdapterProxy
import com.cloud.lib.common.base.recyclerview.diff.EasyAsyncDiffer
import com.cloud.lib.common.base.recyclerview.diff.EasyAsyncDifferConfig

abstract class BaseDataAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>(),
    DiffAdapterProxy<T> {

    var dataList: MutableList<T> = ArrayList()
        internal set
    private var diffCallback: DiffUtil.ItemCallback<T>? = null
    private var easyDiffer: EasyAsyncDiffer<T>? = null
    /**
     * Throws until a diff config has been set, whereas submitDiffData silently does nothing in
     * that case.
     */
    val differ: EasyAsyncDiffer<T>
        get() = easyDiffer ?: throw IllegalStateException("Please use setDiffCallback() or setDiffConfig() first!")

    override fun getItemCount(): Int {
        return dataList.size
    }

    open fun getItem(position: Int): T {
        return dataList[position]
    }

    open fun getItemOrNull(position: Int): T? {
        return dataList.getOrNull(position)
    }

    open fun getItemPosition(item: T?): Int {
        // Returns -1 for null or an empty list; otherwise it returns the first equal item's index,
        // or -1 if there is none.
        return if (item == null || dataList.isEmpty()) -1 else dataList.indexOf(item)
    }

    /**
     * Copies the items into the existing list, so the caller's collection is not kept; null or
     * empty clears every row.
     */
    open fun setList(list: Collection<T>?) {
        dataList.clear()
        if (list != null && list.isNotEmpty()) {
            dataList.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Adopts the caller's list itself, so later outside changes to it reach no notify call.
     * Passing the current list does nothing, and null gives a new empty list.
     */
    open fun setNewList(list: MutableList<T>?) {
        if (list === dataList) return
        dataList = list ?: mutableListOf()
        notifyDataSetChanged()
    }

    override fun getDiffData(): MutableList<T> {
        return dataList
    }

    override fun setDiffData(list: MutableList<T>) {
        this.dataList = list
    }

    fun setDiffCallback(callback: DiffUtil.ItemCallback<T>) {
        this.setDiffConfig(EasyAsyncDifferConfig.Builder(callback).build())

    }

    /**
     * AdapterListUpdateCallback forwards diff results to this adapter's notify methods.
     */
    fun setDiffConfig(config: EasyAsyncDifferConfig<T>) {
        this.setDiffConfig(AdapterListUpdateCallback(this), config)
    }

    fun setDiffConfig(updateCallback: ListUpdateCallback, config: EasyAsyncDifferConfig<T>) {
        // Each call builds a new differ that replaces any earlier one.
        this.easyDiffer = EasyAsyncDiffer(this, updateCallback, config)
    }

    open fun addItem(item: T) {
        dataList.add(item)
        notifyItemInserted(dataList.size - 1)
    }

    open fun addItem(position: Int, item: T) {
        dataList.add(position, item)
        notifyItemInserted(position)
    }

    open fun remove(item: T?) {
        // Removes only the first equal item; an absent item is ignored.
        val index = dataList.indexOf(item)
        if (index == -1) { return }
        removeAt(index)
    }

    open fun removeAll() {
        this.removeRange(0, dataList.size)
    }

    open fun removeAt(position: Int) {
        // Positions at or past the end are ignored.
        if (position >= dataList.size) { return }
        notifyItemRemoved(position)
        dataList.removeAt(position)
    }

    open fun removeRange(positionStart: Int, itemCount: Int) {
        notifyItemRangeRemoved(positionStart, itemCount)
        // The subList view is cleared in place, so removeRange(2, 3) deletes indices 2 to 4 from
        // dataList.
        val subList = dataList.subList(positionStart, positionStart + itemCount)
        subList.clear()
    }

    open fun setItem(position: Int, item: T) {
        if (position >= dataList.size) { return }
        dataList[position] = item
        notifyItemChanged(position)
    }

    open fun addList(newList: Collection<T>?) {
        // With 5 items and 2 new ones, this inserts at 5 and notifies the range (5, 2).
        this.addList(dataList.size, newList)
    }

    open fun addList(position: Int, newList: Collection<T>?) {
        // A position equal to the size appends; anything larger is ignored, and a null list is
        // skipped.
        if (position > dataList.size) {
            return
        }
        if (newList != null) {
            dataList.addAll(position, newList)
            notifyItemRangeInserted(position, newList.size)
        }
    }

    fun submitDiffData(list: MutableList<T>?, commitCallback: Runnable? = null) {
        easyDiffer?.submitList(list, commitCallback)
    }
}
