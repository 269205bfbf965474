/*
 * Adds a scroll listener that requests the next page when scrolling stops near the end of a
 * SingleTypeAdapter list shown by a LinearLayoutManager.
 */
package com.cloud.klineinternal.info.infoTab.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * @param callback 将要执行的加载更多方法
 */
internal fun RecyclerView.addLoadMoreListener(callback: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // The check runs only when scrolling settles, not on every scroll frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (recyclerView.layoutManager is LinearLayoutManager
                    && recyclerView.adapter is SingleTypeAdapter<*>) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val adapter = recyclerView.adapter as SingleTypeAdapter<*>
                    //小于3就没必要往下走了
                    if (layoutManager.itemCount > 3) {
                        //小于3个item时加载下一页
                        if (layoutManager.itemCount - layoutManager.findLastVisibleItemPosition() < 3 && !adapter.isLoadEnd() && !adapter.isLoadingMore()) {
                            //更新状态，避免触发多次
                            adapter.setLoadingMore(true)
                            // Example: with 20 positions and last visible position 18, 20 − 18 = 2
                            // is under 3, so the callback runs if loading has not ended and none
                            // is in flight. loadingMore stays true until addItems resets it.
                            callback()
                        }
                    }
                } else {
                    // Thrown on the first idle scroll state, not when the listener is added, if
                    // either the layout manager or the adapter has another type.
                    throw IllegalStateException("please use SingleTypeAdapter and LinearLayoutManager")
                }
            }
        }
    })
}
