package com.binance.common.library.base.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over a list of items whose rows are data bindings of getLayoutId(viewType).
 * A set click listener receives the row's binding, item and position on a tap on the row.
 */
abstract class BaseBindingAdapter<VB : ViewDataBinding, T> :
    RecyclerView.Adapter<BaseBindingAdapter.BindingViewHolder<VB>>() {

    val items: MutableList<T> = mutableListOf()
    private var itemClickListener: OnBindItemClickListener<VB, T>? = null

    abstract fun getLayoutId(viewType: Int): Int

    abstract fun onBindItem(binding: VB?, item: T, position: Int)

    /**
     * Replaces the items with the given ones (none for null) and redraws the list.
     */
    fun setItems(list: List<T>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    fun refreshItems(list: List<T>?) = setItems(list)

    fun setOnBindItemClickListener(listener: OnBindItemClickListener<VB, T>?) {
        itemClickListener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VB> {
        val binding = DataBindingUtil.inflate<VB>(LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int) {
        // A subclass that reports more rows than it holds items gets no onBindItem for the extra rows.
        if (position >= items.size) return
        val item = items[position]
        onBindItem(holder.binding, item, position)
        holder.binding.executePendingBindings()
        itemClickListener?.let { listener ->
            holder.itemView.setOnClickListener {
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION && pos < items.size) {
                    listener.onItemClick(holder.binding, items[pos], pos)
                }
            }
        }
    }

    class BindingViewHolder<VB : ViewDataBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    interface OnBindItemClickListener<VB : ViewDataBinding, T> {
        fun onItemClick(binding: VB, item: T, position: Int)
    }
}
