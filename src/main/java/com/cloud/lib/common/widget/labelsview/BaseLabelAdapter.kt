/*
 * Holds label items in a list, and every change notifies registered observers, which is how
 * LabelsView rebuilds. LabelsView reads count, getLabelContent and getData; subclasses supply each
 * label's text through getLabelContent.
 */
package com.cloud.lib.common.widget.labelsview

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

/**
 * 标签适配器
 */
abstract class BaseLabelAdapter<T> : BaseAdapter() {
    var list: MutableList<T> = mutableListOf()

    fun getData(): MutableList<T> {
        return list
    }

    fun addItem(data: T) {
        list.add(data)
        notifyDataSetChanged()
    }

    fun setData(list: MutableList<T>) {
        // The given list itself is kept, so changes made to it from outside show only after a
        // later notify.
        this.list = list
        notifyDataSetChanged()
    }

    fun addAll(list: List<T>) {
        // An empty list adds nothing and sends no notification.
        if (list.isNotEmpty()) {
            this.list.addAll(list)
            notifyDataSetChanged()
        }
    }

    fun removeItem(data: T): Boolean {
        // Observers are notified even when nothing was removed.
        val result = list.remove(data)
        notifyDataSetChanged()
        return result
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): T {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * 直接返回传入的convertView
     */
    override fun getView(position: Int, convertView: View, parent: ViewGroup): View {
        return convertView
    }

    abstract fun getLabelContent(position: Int): String
}
