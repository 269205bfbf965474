/*
 * Base for list item providers that each bind one item type to one layout. The adapter registers
 * itself through setAdapter and creates holders by inflating getLayoutId into the parent. It then
 * binds data with convert or convertWithPayloads and routes click, long-click and attach/detach
 * events to hooks that do nothing by default.
 */
package app.adapter.node

import adapter.ProviderAdapter
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.ref.WeakReference
import viewutil.ViewInflater

abstract class BaseProvider<T> {
    /**
     * Lateinit, so reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Held weakly so the provider does not keep the adapter reachable; adapter yields null before
     * setAdapter is called or once the adapter has been collected.
     */
    private var adapterRef: WeakReference<ProviderAdapter<T>>? = null

    open val adapter: ProviderAdapter<T>?
        get() = this.adapterRef?.get()

    /**
     * Created on first use without synchronization, so both lists assume access from a single
     * thread; the getters below hand out these same mutable lists, not copies.
     */
    val expandedPositions: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf<Int>()
    }

    val selectedPositions: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf<Int>()
    }

    fun getExpandedPositionList(): ArrayList<Int> = expandedPositions

    fun getSelectedPositionList(): ArrayList<Int> = selectedPositions

    fun setAdapter(adapter: ProviderAdapter<T>) {
        this.adapterRef = WeakReference(adapter)
    }

    abstract fun getItemType(): Int

    abstract fun getLayoutId(): Int

    open fun convertWithPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {
    }

    abstract fun convert(helper: BaseViewHolder, item: T)

    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(ViewInflater.inflate(parent, this.getLayoutId()))
    }

    open fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
    }

    open fun onItemClick(helper: BaseViewHolder, view: View, item: T, position: Int) {
    }

    open fun onItemLongClick(helper: BaseViewHolder, view: View, item: T, position: Int): Boolean {
        return false
    }

    open fun onChildClick(helper: BaseViewHolder, view: View, item: T, position: Int) {
    }

    open fun onChildLongClick(helper: BaseViewHolder, view: View, item: T, position: Int): Boolean {
        return false
    }

    open fun onViewAttachedToWindow(holder: BaseViewHolder) {
    }

    open fun onViewDetachedFromWindow(holder: BaseViewHolder) {
    }
}
