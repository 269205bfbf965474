package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.g
import app.adapter.BaseListAdapter
import app.adapter.SparseViewHolder

abstract class BaseBinder<B : ViewDataBinding, T> : BaseListAdapter<T>() {
	private var itemClickListener: ItemClickListener<B, T>? = null

	/**
	 * inflate the item layout through data binding
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SparseViewHolder {
		// Each row is inflated through data binding; the holder itself keeps only the root view.
		val binding = g.h<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId(viewType), parent, false)
		return SparseViewHolder(binding.root)
	}

	override fun onBindViewHolder(holder: SparseViewHolder, position: Int) {

		// RecyclerView data list could be changed, so need NPE check again
		try {
			// The list can change between notify and bind, so the position is rechecked; any
			// exception leaves the row unbound.
			if (!items.isNullOrEmpty() && items!!.size - 1 >= position) {
				bindItem(holder, items!![position], position)
			}
		}catch (ignored: Exception){

		}
	}

	/**
	 * bind the item data and register the click listener if one is set
	 */
	override fun bindItem(holder: SparseViewHolder, item: T, position: Int) {
		val binding = g.f<B>(holder.itemView)!!
		bindData(binding, items!![position], position)
		binding.executePendingBindings()
		// The listener is attached only if one was registered before this row was bound.
		if (itemClickListener != null) {
			holder.itemView.setOnClickListener {
				// The position is captured at bind time, so bounds are checked again in case the
				// list shrank before the click.
				if (position < items!!.size) {
					itemClickListener!!.onItemClick(binding, items!![position], position)
				}
			}
		}
	}

	abstract fun bindData(binding: B, item: T, position: Int)

	fun setOnBindItemClickListener(itemClickListener: ItemClickListener<B, T>) {
		this.itemClickListener = itemClickListener
	}

	/**
	 * receive item click event
	 */
	interface ItemClickListener<B, T> {

		fun onItemClick(binding: B, item: T, position: Int)
	}
}
