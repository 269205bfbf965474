/*
 * Decides when an i_2 adapter should page in more rows. scheduleLoadCheck waits 50 ms and sets
 * shouldLoad only if the list does not fully fit on screen. checkLoadMore then calls loadMore only
 * when enabled, canLoad(), the preload window, a Complete state and shouldLoad all pass. loadMore
 * switches the state to Loading, which blocks further checks until something sets it back.
 * setLoadEnabled compares canLoad() before and after changing loadEnabled, then notifies an insert
 * or a removal at getAdapterItemCount().
 */
package app.loadmore

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import d9.i_2
import g9.c_2
import g9.j
import h9.a_2
import h9.b

open class LoadMoreHelper : c_2 {
    /**
     * Assign this before scheduleLoadCheck, checkLoadMore, loadMore or setLoadEnabled run, because
     * reading an unset lateinit throws.
     */
    lateinit var adapter: i_2<*, *>

    /**
     * 是否应该自动加载下一页，列表未完整显示时才会自动加载下一页
     */
    var shouldLoad = false
    /**
     * 加载更多状态
     */
    var loadState: b? = null
    /**
     * 是否开启滑动加载更多功能
     */
    var enabled = false

    /**
     * 为true时不检测是否需要自动加载下一页
     * 默认为false
     */
    var autoLoadDisabled = false

    /**
     * 加载更多预加载的数量
     */
    var preloadCount = 0

    val loadMoreView: a_2?
        get() {
            // 空实现
            return null
        }

    fun scheduleLoadCheck(){
        if (autoLoadDisabled) {
            return
        }

        // It is cleared first so a true from an earlier check cannot outlive a list that now fits.
        // It stays false when there is no RecyclerView, no layout manager or another manager type.
        shouldLoad = false
        val recyclerView = adapter.recyclerViewOrNull
        if (recyclerView != null) {
            val layoutManager = recyclerView.layoutManager ?: return

            when (layoutManager) {
                is LinearLayoutManager -> {
                    // 延迟50ms进行检测
                    recyclerView.postDelayed({
                        if (hasHiddenItems(layoutManager)) {
                            shouldLoad = true
                        }
                    }, 50)
                }
                is StaggeredGridLayoutManager -> {
                    recyclerView.postDelayed({
                        val findLastCompletelyPositions = IntArray(layoutManager.C())
                        layoutManager.r(findLastCompletelyPositions)
                        // maxValue turns a null or empty array into -1, so lastPosition becomes 0.
                        // With positions [7, 9] it is 10, and an itemCount of 10 leaves shouldLoad
                        // false.
                        val lastPosition = findLastCompletelyPositions.maxValue + 1
                        if (lastPosition != adapter.itemCount) {
                            shouldLoad = true
                        }
                    }, 50)
                }
            }
        }
    }

    fun getAdapterItemCount(): Int {
        // -1 marks the empty-view case. Otherwise 1 header, 10 data rows and no footer give 11,
        // the slot right after the last row.
        return if (adapter.hasEmptyView()) {
            -1
        } else {
            var count = adapter.headerLayoutCount + adapter.data.size
            count += adapter.footerLayoutCount
            count
        }
    }

    fun checkLoadMore(position: Int) {
        if (!enabled) {
            return
        }
        if (!canLoad()) {
            return
        }
        // Only positions within preloadCount of the end pass: with itemCount 20 and preloadCount
        // 3, position 17 and later go on.
        if (position < adapter.itemCount - preloadCount)  {
            return
        }

        if (loadState != b.Complete) {
            return
        }

        if (loadState == b.Loading) {
            return
        }

        if (!shouldLoad) {
            return
        }

        loadMore()
    }

    fun canLoad(): Boolean{
        return false
    }
    fun loadMore() {
        loadState = b.Loading
        val recyclerView = adapter.recyclerViewOrNull
        if (recyclerView != null) {
            recyclerView.post { }
        }
    }

    fun hasHiddenItems(llm: LinearLayoutManager): Boolean {
        return llm.findLastCompletelyVisibleItemPosition() + 1 != adapter.itemCount
                || llm.findFirstCompletelyVisibleItemPosition() != 0
    }

    fun onDetached() {

    }

    var loadEnabled = false

    /**
     * 开启上拉加载
     */
    override fun setOnLoadMoreListener(listener: j?) {
        setLoadEnabled(true)
    }

    fun setLoadEnabled(value: Boolean) {
        // Only a change in canLoad() notifies the adapter, so repeating the same value leaves the
        // rows alone. Turning it on also resets loadState to Complete, which checkLoadMore
        // requires.
        val old = canLoad()
        loadEnabled = value
        val cur = canLoad()
        if (old) {
            if (!cur) {
                adapter.notifyItemRemoved(getAdapterItemCount())
            }
        } else {
            if (cur) {
                loadState = b.Complete
                adapter.notifyItemInserted(getAdapterItemCount())
            }
        }
    }

    inline val IntArray?.maxValue get() = this?.maxOrNull()?.coerceAtLeast(-1) ?: -1
}
