/*
 * Shows a paged list of T by registering up to three delegates in order: one row per item, an
 * optional footer while the list is non-empty, and an optional empty view while it is empty.
 * Binding the footer calls requestLoadMore, which marks loading and invokes loadMoreCallback. The
 * caller answers with replaceItems or appendPage; these set hasNextPage from the page size, and
 * replaceItems also clears loading.
 */
package com.velnenor.android.uikit.common.adapter

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.velnenor.android.uikit.R

/**
 * 加载更多的adapter 该模板处理了列表加载更多、点击事件
 * @param layoutId 子item的布局id
 * @param hasFooter 是否全局检测底部加载更多
 * @param pageSize 单页大小
 * @param isShowEmptyView 是否检测展示空布局
 * @param emptyLayoutId 空布局id
 * @param bindViewHolderBlock 接口、xml子布局实现为view的回调
 * @param mCompleteText 底部加载完毕时的文案
 */

class LoadMoreAdapter<T>(
    @LayoutRes private val layoutId: Int,
    private val hasFooter: Boolean = true,
    protected val pageSize: Int = 20,
    private var isShowEmptyView: Boolean = true,
    private val emptyLayoutId: Int = R.layout.R0,
    val bindViewHolderBlock: ((item: T, viewHolder: LayoutViewHolder) -> Unit),
    var mCompleteText: String = ""
) : MultiTypeAdapter() {

    /**
     * Backing list for the item rows; the item delegate's local position indexes straight into it.
     */
    val items = ArrayList<T>()
    var onItemClick: ((position: Int) -> Unit)? = null

    //ViewHolder创建时的回调
    var onViewHolderBound: (LayoutViewHolder) -> Unit = {}

    var footerClickListener: View.OnClickListener? = null

    /**
     * Counts received pages; appendPage raises it only for a non-empty page.
     */
    private var page = 1

    //是否处于加载中
    var loading = false

    //是否已加载完全部数据
    var hasNextPage = false

    //加载更多的回调
    var loadMoreCallback: (loadMore: Boolean) -> Unit = {}

    //item点击回调
    val itemClickListener: ItemClickListener<T>?
        get() {
            return null
        }

    init {
        val adapter = this
        addDelegate(object : ItemDelegate(layoutId) {
            override fun bindViewHolder(viewHolder: LayoutViewHolder, position: Int) {
                bindViewHolderBlock(items[position], viewHolder)
            }

            override val itemCount get() = items.size
            override fun onViewHolderCreated(viewHolder: LayoutViewHolder) {
                onViewHolderBound.invoke(viewHolder)
                viewHolder.itemView.setOnClickListener {
                    // adapterPosition is -1 while the holder has no position. Because the item
                    // delegate is registered first, a valid position is also the item index.
                    val position = viewHolder.adapterPosition
                    if (position in items.indices) {
                        //监听器的结果不参与点击分发
                        itemClickListener
                        adapter.onItemClick?.invoke(position)
                    }
                }
            }
        })
        if (hasFooter) {
            doFooterItem()
        }
        if (isShowEmptyView) {
            //todo 配置空布局
            addDelegate(object : ItemDelegate(emptyLayoutId) {
                // Takes one position only while items is empty, the opposite of the footer, so the
                // footer and the empty view never show together.
                override val itemCount get() = if (items.isEmpty()) 1 else 0
            })
        }
    }

    fun setOnItemClickListener(listener: ItemClickListener<T>) {
    }

    /**
     * 重置列表 清除以前的数据重新赋值
     */
    fun replaceItems(items: List<T>?) {
        // The list is cleared even when items is null, leaving it empty.
        this.items.clear()
        // Example: with pageSize 20, passing 20 items clears the list, adds all 20 and refreshes
        // once, leaving hasNextPage false.
        appendPage(items) {
            this.items.addAll(it)
            notifyDataSetChanged()
        }
        // appendPage skips the map block for null, so this refresh is the only one that shows the
        // cleared list.
        if (items == null) notifyDataSetChanged()
        loading = false
    }

    private fun doFooterItem() {
        addDelegate(object : ItemDelegate(R.layout.z1) {
            // With 3 items the footer sits at position 3; with none it takes no position.
            override val itemCount get() = if (items.isEmpty()) 0 else 1
            override fun bindViewHolder(viewHolder: LayoutViewHolder, position: Int) {
                // Binding the footer means it has come into view, so each bind asks for the next
                // page. requestLoadMore ignores the call while loading or once all pages are in.
                triggerLoadMore()
                val rlLoading = viewHolder.itemView.findViewById<View>(R.id.q0)
                val tvLoadEnd = viewHolder.itemView.findViewById<TextView>(R.id.p0)
                val group = viewHolder.itemView.findViewById<View>(R.id.o0)

                // The footer layout must contain R.id.q0, otherwise binding throws here.
                rlLoading!!.setOnClickListener(footerClickListener)

                viewHolder.itemView.visibility = View.VISIBLE
                // A true hasNextPage means no more pages: the end text shows and the loading group
                // hides.
                if (hasNextPage) {
                    tvLoadEnd?.visibility = View.VISIBLE
                    tvLoadEnd?.text = completeText
                    group?.visibility = View.GONE
                } else {
                    tvLoadEnd?.visibility = View.GONE
                    group?.visibility = View.VISIBLE
                }
            }

            // Copied from mCompleteText when a footer holder is created, so a later change shows
            // only after the next footer holder is created.
            lateinit var completeText: String
            override fun onViewHolderCreated(viewHolder: LayoutViewHolder) {
                completeText = mCompleteText
            }
        })
    }

    private fun triggerLoadMore() {
        requestLoadMore()
    }

    /**
     * 触发加载加载更多的回调
     */
    fun requestLoadMore() {
        // Asks for more only when not loading and not finished; loading stays true until
        // replaceItems resets it. It is set before the callback, so a callback that reports data
        // synchronously keeps its loading = false.
        if (!loading && hasNextPage.not()) {
            loading = true
            loadMoreCallback.invoke(false)
        }
    }

    /**
     * 将新加的数据添加进list集合
     */
    fun appendPage(items: List<T>?, map: (List<T>) -> Unit) {
        // With pageSize 20, a page of 20 leaves hasNextPage false so loading can continue. A page
        // of 15 sets it true, and so does an empty page. Null also sets it true, without calling
        // map, so nothing is added.
        hasNextPage = when {
            items == null -> true
            items.isEmpty() -> {
                map(items)
                true
            }
            else -> {
                ++page
                map(items)
                items.size < pageSize
            }
        }
    }
}
