/*
 * Builds a paged list adapter from up to three sections that CommonMultiTypeAdapter stacks in
 * order: the data items, then an optional footer row, then an optional empty-state row. Callers
 * supply onLoading, which refresh and footer binding invoke. They answer with setData for the
 * first page or addAll for later pages, and those calls reset isLoading and, through checkEnd,
 * advance pageIndex and set isArriveEnd.
 */
package com.velnenor.android.uikit.common.adapter

import android.view.View
import android.widget.TextView
import com.velnenor.android.uikit.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 *description:支持多布局、下拉刷新/加载更多、点击事件
 *
 *
 * val bindViewHolderBlock:(T, BaseViewHolder)->Unit,item绑定数据
 * isShowEmptyView,是否展示空页面
 *  onViewHolderCreatedBlock,布局对象创建完成时调用
 *  hasFooter:是否加载foot view ,展示“加载更多”
 *  isShowEmptyView 开始是否展示空页面
 **/
class CommonLoadMoreAdapter<T>(
    private val layoutId: Int,
    private val hasFooter: Boolean = true,
    private val pageSize: Int = 20,
    var isShowEmptyView: Boolean = true,
    private val emptyLayoutId: Int = R.layout.uikit_no_record_found_view,
    val bindViewHolderBlock: (T, BaseViewHolder) -> Unit,
    var mCompleteText: String = ""
) : CommonMultiTypeAdapter() {
    /**
     * Guards refresh and loadMore so only one onLoading call is outstanding; only setData and
     * addAll clear it, and clear does not.
     */
    var isLoading = false
    var isArriveEnd = false//标记是否已加载到最后一页
    private val list = arrayListOf<T>()//item data list
    /**
     * Set to 1 by refresh and incremented by checkEnd for each non-empty page, so after a first
     * page of 20 items it reads 2.
     */
    var pageIndex = 1//page index
    var onItemClickListener: OnItemClickListener<in T>? = null
    var onItemClick: ((position: Int) -> Unit?)? = null
    var onLoading: (isRefresh: Boolean) -> Unit = {}//加载数据逻辑
    var onViewHolderCreatedBlock: (BaseViewHolder) -> Unit = {}//viewholder 创建时修改布局
    var footerClickListener: View.OnClickListener? = null

    init {
        // Added first, so adapter positions 0 until list.size map straight onto list indices.
        addAdapter(object : SubAdapter(layoutId) {
            override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
                bindViewHolderBlock(list[position], viewHolder)
            }

            override fun onViewHolderCreated(viewHolder: BaseViewHolder) {
                onViewHolderCreatedBlock(viewHolder)
                //set click event
                viewHolder.itemView.setOnClickListener { view ->
                    val position = viewHolder.adapterPosition
                    // adapterPosition can be -1 while the holder is unbound or removed; the range
                    // check drops those clicks, while the tracking call below still runs.
                    if (position >= 0 && position < list.size) {
                        onItemClickListener?.onItemClick(view, list[position])
                        onItemClick?.invoke(position)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }

            override fun getItemCount(): Int {
                return list.size
            }
        })

        if (hasFooter) {
            addAdapter(object : SubAdapter(R.layout.uikit_viewholder_recycler_view_foot) {
                // Copied from mCompleteText when a footer holder is created, so later changes to
                // mCompleteText reach it only when another footer holder is created.
                private lateinit var completeText:String
                override fun onViewHolderCreated(viewHolder: BaseViewHolder) {
                    completeText = mCompleteText
                }
                override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
                    // Binding the footer means the list has been scrolled to its end, so it
                    // requests the next page; loadMore does nothing while loading or once
                    // isArriveEnd is set.
                    loadMore()//load more
                    val footView = viewHolder.itemView.findViewById<View>(R.id.footer)
                    val tipView = viewHolder.itemView.findViewById<TextView>(R.id.footTip)
                    val footProgress = viewHolder.itemView.findViewById<View>(R.id.footProgress)
                    footView!!.setOnClickListener(footerClickListener)
                    viewHolder.itemView.visibility = View.VISIBLE
                    if (isArriveEnd) {
                        tipView?.visibility = View.VISIBLE
                        tipView?.text = completeText
                        footProgress?.visibility = View.GONE
                    } else {
                        tipView?.visibility = View.GONE
                        footProgress?.visibility = View.VISIBLE
                    }
                }

                override fun getItemCount(): Int {
                    // Hidden while the list is empty, so the empty row shows instead of a spinner.
                    return if (list.isNotEmpty()) 1 else 0
                }
            })
        }

        //default add empty view
        if (isShowEmptyView) {
            addAdapter(object : SubAdapter(emptyLayoutId) {

                override fun getItemCount(): Int {
                    // Counts 1 only while the list is empty, which is when the items and the
                    // footer both count 0.
                    return if (list.isEmpty()) 1 else 0
                }
            })
        }
    }

    /**
     * Returns the live backing list; changes made through it are not followed by any notify call.
     */
    fun getDataList(): ArrayList<T> {
        return list
    }

    /**
     *
     * 加载第一页
     */
    fun refresh() {
        // A refresh requested during a page load is dropped rather than queued.
        if (!isLoading) {
            pageIndex = 1
            isLoading = true
            onLoading(true)
        }
    }

    /**
     *
     * 加载下一页
     */
    private fun loadMore() {
        if (!isLoading) {
            if (isArriveEnd) {
                return
            }
            // isLoading is set before onLoading runs, so a callback that reports data
            // synchronously keeps its isLoading = false.
            isLoading = true
            onLoading(false)
        }
    }

    fun isEmpty(): Boolean {
        return list.isEmpty()
    }

    /**
     *
     * 没有数据时，需要展示空页面，提示无数据
     */
    fun needShowEmpty() {
        // Lets the empty row be turned on after it was off at construction; checkTypeAdded stops a
        // second copy from being registered.
        if (isShowEmptyView) {
            return
        }
        isShowEmptyView = true
        if (!checkTypeAdded(emptyLayoutId)) {
            addAdapter(object : SubAdapter(emptyLayoutId) {

                override fun getItemCount(): Int {
                    return if (list.isEmpty()) 1 else 0
                }
            })
        }
    }

    /**
     *
     * 设置list
     */
    fun setData(items: List<T>?) {
        // Clearing first means a null result leaves an empty list.
        list.clear()
        checkEnd(items) {
            list.addAll(it)
            notifyDataSetChanged()
        }
        // checkEnd runs its block for empty and non-empty lists but not for null, so the null case
        // needs its own notify to remove the old rows.
        if (items == null) {
            notifyDataSetChanged()
        }
        isLoading = false
    }

    /**
     *
     * 增加list
     */
    fun addAll(newItems: List<T>?) {
        // A null page leaves the list and the display untouched but still marks the end.
        checkEnd(newItems) {
            list.addAll(it)
            notifyDataSetChanged()
        }
        isLoading = false
    }

    /**
     * Null leaves the list untouched and sets isArriveEnd. An empty list runs the block with
     * nothing in it and sets isArriveEnd. Otherwise pageIndex advances and the items are passed
     * on. With pageSize 20, a page of 15 ends paging, while a full page of 20 leaves it open for
     * the next footer bind.
     */
    private fun checkEnd(items: List<T>?, map: (List<T>) -> Unit) {
        if (items.isNullOrEmpty()) {
            if (items != null && items.isEmpty()) {
                map(items)
            }
            isArriveEnd = true
        } else {
            pageIndex++
            map(items)
            isArriveEnd = items.size < pageSize
        }
    }

    /**
     * Leaves pageIndex, isArriveEnd and isLoading as they are.
     */
    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

}
