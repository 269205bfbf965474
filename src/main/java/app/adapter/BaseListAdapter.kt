/*
 * Base RecyclerView adapter that keeps its own list of items. It inflates each row from the layout
 * id a subclass picks per view type, then hands the item and its position to the subclass's
 * bindItem. Every change to the list triggers a full data-set refresh rather than per-item
 * notifications.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T> : RecyclerView.Adapter<SparseViewHolder>() {
    private val items = mutableListOf<T>()

    interface OnItemClickListener<T>


    fun addItems(items: List<T>?) {
        items?.let {
            this.items += it
            notifyDataSetChanged()
        }
    }

    fun replaceItems(items: List<T>?) {
        // The identity check stops the list from being cleared before it is copied when a caller
        // passes back the list from getItems. A null argument leaves the list empty.
        if (items !== this.items) {
            this.items.clear()
            items?.let {
                this.items += it
            }
        }
        notifyDataSetChanged()
    }

    fun updateItems(items: List<T>?) {
        if (items !== this.items) {
            this.items.clear()
            items?.let {
                this.items += it
            }
        }
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the backing mutable list itself, not a copy.
     */
    fun getItems(): List<T> = items


    abstract fun getLayoutId(viewType: Int): Int
    abstract fun bindItem(holder: SparseViewHolder, item: T, position: Int)

    override fun onBindViewHolder(holder: SparseViewHolder, position: Int) {
        bindItem(holder, getItems()[position], position)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SparseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SparseViewHolder(inflater.inflate(getLayoutId(viewType), parent, false))
    }

    fun setOnItemClickListener(iListener: OnItemClickListener<T>) {
    }

}
