package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import app.adapter.BaseListAdapter
import app.adapter.SparseViewHolder

abstract class BaseBinder<B : ViewDataBinding, T> : BaseListAdapter<T>() {
	private var itemClickListener: ItemClickListener<B, T>? = null

	/**
	 * inflate the item layout through data binding
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SparseViewHolder {
		// Each row is inflated through data binding; the holder itself keeps only the root view.
		val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false)
		return SparseViewHolder(binding.root)
	}

	override fun onBindViewHolder(holder: SparseViewHolder, position: Int) {

		// RecyclerView data list could be changed, so need NPE check again
		try {
			// The list can change between notify and bind, so the position is rechecked; any
			// exception leaves the row unbound.
			if (getItems().isNotEmpty() && getItems().size - 1 >= position) {
				bindItem(holder, getItems()[position], position)
			}
		}catch (ignored: Exception){

		}
	}

	/**
	 * bind the item data and register the click listener if one is set
	 */
	override fun bindItem(holder: SparseViewHolder, item: T, position: Int) {
		val binding = DataBindingUtil.getBinding<B>(holder.itemView)!!
		bindItem(binding, getItems()[position], position)
		binding.executePendingBindings()
		// The listener is attached only if one was registered before this row was bound.
		if (itemClickListener != null) {
			holder.itemView.setOnClickListener {
				// The position is captured at bind time, so bounds are checked again in case the
				// list shrank before the click.
				if (position < getItems().size) {
					itemClickListener!!.onItemClick(binding, getItems()[position], position)
				}
			}
		}
	}

	abstract fun bindItem(binding: B?, item: T, position: Int)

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
