/*
 * Pools cloned LayoutInflaters per Context in two maps. The working map holds handed-out inflaters
 * with a holder count, and the available map holds idle ones. getAvailableInflater takes an idle
 * one first, then creates one while under the configured limit, and otherwise shares a working
 * one. recycleInflater lowers the count and moves an inflater to available at zero. Both entry
 * points lock on the object, and a lifecycle observer clears a context's entries when its owner is
 * destroyed.
 */
package com.misanor.perf.asynclayoutinflater

import android.content.Context
import android.view.LayoutInflater

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object AsyncLayoutInflaterCacheManager {

    private const val TAG = "AsyncLayoutInflaterCache"

    private val layoutInflaterWorkingCacheMap = ConcurrentHashMap<Context, CopyOnWriteArrayList<LayoutInflaterWrapper>>()

    private val layoutInflaterAvailableCacheMap = ConcurrentHashMap<Context, CopyOnWriteArrayList<LayoutInflater>>()

    /**
     * Read once, when the object is first initialised, from the manager config.
     */
    private val contextCloneInflaterMaxCount = AsyncLayoutInflaterManager.config.contextCloneInflaterMaxCount

    /**
     * workingRefCount is the number of current holders of the inflater; a new wrapper starts at 1.
     */
    class LayoutInflaterWrapper(
        @Volatile
        var workingRefCount: Int,
        val layoutInflater: LayoutInflater
    )

    /**
     * Tracks a newly created inflater. With a null owner the inflater is not tracked, and an empty
     * working list is dropped from the map. A destroyed owner also leaves it untracked. Otherwise
     * a destroy observer is registered on the UI thread, as androidx Lifecycle requires, and the
     * wrapper is added.
     */
    private fun cacheInflaterIfNeeded(
        context: Context, lifecycleOwner: LifecycleOwner?,
        workingList: MutableList<LayoutInflaterWrapper>, newInflater: LayoutInflater
    ) {
        if (lifecycleOwner == null) {
            LogUtils.log(TAG, "cache failed because lifecycle is null")
            layoutInflaterWorkingCacheMap[context]?.let { list ->
                if (list.isEmpty()) layoutInflaterWorkingCacheMap.remove(context, list)
            }
            return
        }
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            LogUtils.log(TAG, "cache failed because lifecycle state is destroyed")
            return
        }
        Runnable {
            // The runnable may run later through a post, so the state is checked again; if the
            // owner is already destroyed, the context's entries are cleared instead of observing.
            if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                layoutInflaterWorkingCacheMap.remove(context)
                layoutInflaterAvailableCacheMap.remove(context)
                return@Runnable
            }
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    layoutInflaterWorkingCacheMap.remove(context)
                    layoutInflaterAvailableCacheMap.remove(context)
                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            })
        }.apply {
            if (UiThreadUtils.isOnUiThread()) {
                run()
            } else {
                UiThreadUtils.runOnUiThread(this)
            }
        }
        /**
         * Added right away, even when the observer registration is still queued on the UI thread.
         */
        workingList.add(LayoutInflaterWrapper(1, newInflater))
        LogUtils.log(TAG, "cacheInflater : $newInflater")
    }

    @Synchronized
    fun getAvailableInflater(context: Context, lifecycleOwner: LifecycleOwner?): LayoutInflater {

        //先拿 available
        var availableList = layoutInflaterAvailableCacheMap[context]
        // Idle inflaters are reused last-in, first-out, and each reused one re-enters the working
        // list with a count of 1.
        if (!availableList.isNullOrEmpty()) {
            val fetchInflater = availableList.removeLast()
            layoutInflaterWorkingCacheMap.run {
                var workingList = get(context)
                // putIfAbsent keeps a racing creator's list, so every caller adds to one shared
                // list.
                if (workingList == null) {
                    workingList = CopyOnWriteArrayList()
                    putIfAbsent(context, workingList)?.let { old ->
                        workingList = old
                    }
                }
                (workingList as CopyOnWriteArrayList<LayoutInflaterWrapper>)
            }.add(LayoutInflaterWrapper(1, fetchInflater))
            LogUtils.log(TAG, "getAvailableInflater $fetchInflater from available cache")
            return fetchInflater
        }

        //再拿 working，但是个数有限制
        val workingWrapperList = layoutInflaterWorkingCacheMap.run {
            var workingList = get(context)
            if (workingList == null) {
                workingList = CopyOnWriteArrayList()
                putIfAbsent(context, workingList)?.let { old ->
                    workingList = old
                }
            }
            (workingList as CopyOnWriteArrayList<LayoutInflaterWrapper>)
        }

        //限制工作引用个数
        if (workingWrapperList.size < contextCloneInflaterMaxCount) {
            //create new one
            AsyncLayoutInflaterFactory().createLayoutInflater(context, true)
                .also { newInflater ->
                    cacheInflaterIfNeeded(context, lifecycleOwner, workingWrapperList, newInflater)
                    LogUtils.log(TAG, "getAvailableInflater $newInflater from create new one")
                    // This is a non-local return from getAvailableInflater out of the inline also
                    // block.
                    return newInflater
                }
        }

        // Rotate the last working inflater to the front and share it
        return workingWrapperList.removeLast()
            .also { wrapper ->
                ++wrapper.workingRefCount
                // Moving the taken wrapper to the front spreads the sharing. [A,B,C] hands out C
                // and becomes [C,A,B], so the next request gets B.
                workingWrapperList.add(0, wrapper)
                LogUtils.log(
                    TAG,
                    "getAvailableInflater $wrapper from working cache, reuse count:${wrapper.workingRefCount}"
                )
            }.layoutInflater
    }

    /**
     * Does nothing for a null or destroyed owner, or for an inflater not found in the context's
     * working list. For example, a wrapper shared twice drops from 2 to 1 and stays working, and a
     * second recycle moves it to available.
     */
    @Synchronized
    fun recycleInflater(
        context: Context,
        layoutInflater: LayoutInflater,
        lifecycleOwner: LifecycleOwner?
    ) {
        if (lifecycleOwner == null || lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        layoutInflaterWorkingCacheMap[context]?.let { wrapList ->
            for (wrapper in wrapList) {
                if (wrapper.layoutInflater == layoutInflater) {
                    --wrapper.workingRefCount
                    if (wrapper.workingRefCount <= 0) {
                        wrapList.remove(wrapper)
                        LogUtils.log(TAG, "recycleInflater: $layoutInflater success")
                        layoutInflaterAvailableCacheMap.run {
                            var list = get(context)
                            if (list == null) {
                                list = CopyOnWriteArrayList()
                                putIfAbsent(context, list)?.let { oldList ->
                                    list = oldList
                                }
                            }
                            list as CopyOnWriteArrayList<LayoutInflater>
                        }.add(layoutInflater)
                    } else {
                        LogUtils.log(
                            TAG,
                            "recycleInflater: $layoutInflater, workRefCount:${wrapper.workingRefCount}"
                        )
                    }
                    break
                }
            }
        }
    }

}
