/*
 * ListAdapter base that, before submitting a new list, pre-inflates item views in the background
 * so that later ViewHolder creation can reuse them. The public entry cancels any earlier preload
 * job, then runs the work in the given lifecycle scope or in the caller's coroutine. The private
 * overload awaits pre-inflation and only then submits. The RecyclerView stored on attach is both
 * the inflation parent and the gate for submitting.
 */
package com.cloud.klineinternal.priceChanging.view

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 自动预创建 ViewHolder 的 Adapter
 */
abstract class AsyncAdapter<T, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, VH>(diffCallback) {

    /**
     * Set only in onAttachedToRecyclerView; while it is null, no list is ever submitted.
     */
    private var recyclerView: RecyclerView? = null
    private var preloadJob: Job? = null

    suspend fun preloadItemsAndSubmitList(
        lifecycleScope: LifecycleCoroutineScope? = null, list: List<T>?, commitCallback: Runnable? = null,
        itemCountCap: Int = 10
    ) {
        // Only a job launched through a scope is stored, so a call without a scope leaves nothing
        // here to cancel.
        preloadJob?.cancel()
        if (lifecycleScope != null) {
            preloadJob = lifecycleScope.launch {
                preloadItemsAndSubmitList(list, commitCallback, itemCountCap)
            }
        } else {
            preloadItemsAndSubmitList(list, commitCallback, itemCountCap)
        }
    }

    /**
     * 预加载item且提交数据
     * 异步inflate布局是在子线程中进行的
     * RecyclerView 正在计算布局时不提交数据
     * @param list 要提交的新list
     * @param commitCallback 成功提交后的回调
     * @param itemCountCap 预加载数量上限，用于平滑处理数量突然增多的情况，比如加载更多
     */
    private suspend fun preloadItemsAndSubmitList(
        list: List<T>?,
        commitCallback: Runnable?,
        itemCountCap: Int
    ) {
        val newSize = list?.size ?: 0
        val oldSize = currentList.size
        // The result of getViewItemCount is passed on as the layout id to pre-inflate.
        val originViewItemCount = getViewItemCount()
        // 预加载item
        preInflateItemsWithCap(recyclerView, originViewItemCount, newSize, oldSize, itemCountCap)
        // 提交list
        recyclerView?.takeIf { !it.isComputingLayout }?.apply {
            // Reached only when attached and not mid-layout; otherwise this list is dropped and
            // commitCallback never runs.
            submitList(list, commitCallback)
        }
    }

    abstract fun getViewItemCount(): Int

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }
}
