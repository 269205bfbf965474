/*
 * RecyclerView adapter for one row layout plus an optional trailing footer. Rows live in an
 * internal list filled by addItems and are bound by the caller's mapValue function through
 * ItemViewHolder. With hasFooter, the last position is the footer (view type -1) and every other
 * position is a row (type 0). Load state is held in loadingMore, endReached and loadStatus; the
 * load-more scroll listener reads isLoadEnd and isLoadingMore and sets loadingMore before it calls
 * back.
 */
package com.cloud.klineinternal.info.infoTab.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cloud.kline.R

class SingleTypeAdapter<T : Any>(private val context: Context,
                           private val layoutId: Int,
                           private val hasFooter: Boolean = true,
                           private val autoLoadMore: Boolean = true,
                           private val onCreateViewBinding: ((View) -> ViewBinding)? = null,
                           private val mapValue: (Int, ItemViewHolder<T>) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var footerClickListener: View.OnClickListener? = null
    private var loadingMore: Boolean = false
    private var endReached: Boolean = false
    private var loadMoreCallback: (() -> Unit)? = null
    private val items = ArrayList<T>()

    private val completeText = context.getString(R.string.N)
    private val hasMoreText = context.getString(R.string.M)
    private var loadStatus = LoadStatus.LOADING
    private var footerLayoutId = -1

    /**
     * Appends without notifying the adapter, so new rows appear only on the next attach or notify.
     * Clearing loadingMore lets the scroll listener request another page.
     */
    fun addItems(newItems: List<T>) {
        loadingMore = false
        this.items.addAll(newItems)
    }

    /**
     * Reads loadStatus, not endReached, so it reflects the last updateLoadStatus call, including
     * the one made during each footer bind.
     */
    fun isLoadEnd(): Boolean {
        return loadStatus == LoadStatus.END
    }

    fun isLoadingMore(): Boolean {
        return loadingMore
    }
    /**
     * Example: isEnd false gives LOADING (spinner) when autoLoadMore is on, or HAS_MORE (clickable
     * tip) when it is off; isEnd true always gives END.
     */
    fun updateLoadStatus(isEnd:Boolean) {
        endReached = isEnd
        loadStatus = if (isEnd) {
            LoadStatus.END
        } else {
            if (autoLoadMore){
                LoadStatus.LOADING
            }else{
                LoadStatus.HAS_MORE
            }
        }
    }

    fun setLoadingMore(loadingMore: Boolean) {
        this.loadingMore = loadingMore
    }

    /**
     * Example: 10 items with a footer gives 11 positions, and the footer sits at position 10.
     */
    override fun getItemCount() = if (hasFooter) items.size + 1 else items.size

    /**
     * The -1 type routes the last position to FooterViewHolder in onCreateViewHolder and
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int) = if (hasFooter && position == itemCount - 1) -1 else 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        loadMoreCallback?.let {
            //使用loadMore扩展，自动加载数据
            recyclerView.addLoadMoreListener(it)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                // The cast holds because onCreateViewHolder always builds type 0 holders as
                // ItemViewHolder.
                holder as ItemViewHolder<T>
                holder.item = items[position]
                // Reset before mapValue so that a recycled holder does not keep a listener from an
                // earlier row; mapValue may set a new one.
                holder.itemClickListener = null
                mapValue(position, holder)
            }

            -1 -> {
                holder as FooterViewHolder
                holder.footerClickListener=this.footerClickListener
                // Recomputes loadStatus from endReached on every footer bind, so the footer's
                // state follows the latest updateLoadStatus call.
                updateLoadStatus(endReached)
                holder.bindFooter(items, loadStatus, completeText, hasMoreText)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                //context, resourceId, parent
                ItemViewHolder<T>(context, layoutId, parent).also { holder ->
                    holder.callback = onCreateViewBinding?.invoke(holder.itemView)
                }
            }
            else ->
                FooterViewHolder(context, parent, when {
                    // footerLayoutId starts at -1, so the default footer layout is used unless a
                    // positive id is set.
                    footerLayoutId <= 0 -> R.layout.m
                    else -> footerLayoutId
                })
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // With the callback cleared, a later attach adds no load-more listener.
        loadMoreCallback = null
    }
}
