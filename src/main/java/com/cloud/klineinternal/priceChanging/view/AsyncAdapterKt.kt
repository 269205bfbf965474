/*
 * Decides how many item views to pre-inflate for a growing list, then requests them one at a time
 * from AsyncLayoutInflaterManager, suspending until each callback arrives.
 */
package com.cloud.klineinternal.priceChanging.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.misanor.perf.asynclayoutinflater.AsyncLayoutInflaterManager
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal suspend fun preInflateItemsWithCap(
    parent: ViewGroup?,
    layoutId: Int,
    newItemSize: Int,
    oldItemSize: Int,
    itemCountCap: Int
) {
    // 预加载item
    val diffComplexity = newItemSize - oldItemSize
    // Only growth up to the cap is pre-inflated: old 3, new 20, cap 10 gives 10 - 3 = 7; old 3,
    // new 8 gives 5; a shrinking list or an old size above the cap gives 0.
    val preloadCount = (when {
        diffComplexity <= 0 -> 0
        oldItemSize > itemCountCap -> 0
        else -> if (newItemSize > itemCountCap) itemCountCap - oldItemSize else diffComplexity
    })
    preInflateItemsOnAsyncThread(parent, layoutId, preloadCount)
}

private suspend fun preInflateItemsOnAsyncThread(
    parent: ViewGroup?,
    layoutId: Int,
    count: Int
) {
    // Inflations run in sequence, each awaited before the next starts, and a count of 0 requests
    // nothing.
    repeat(count) {
        inflateLayoutAsync(parent?.context, layoutId, parent)
    }
}

private suspend fun inflateLayoutAsync(
    context: Context?, layoutId: Int, parent: ViewGroup?,
    ignoreExist: Boolean = true, needCache: Boolean = true
) = suspendCancellableCoroutine<View?> { cont ->
    AsyncLayoutInflaterManager.inflate(
        context, layoutId,
        parent = parent, ignoreExist = ignoreExist, needCache = needCache,
        callback = object : AsyncLayoutInflaterManager.OnInflateFinishedListener {
            override fun onInflateFinished(
                view: View?,
                resId: Int,
                group: ViewGroup?,
                msg: String?,
            ) {
                // The view is requested with needCache set, and BaseItemViewHolder later asks the
                // manager for an inflated view of the same layout id.
                cont.resume(view)
            }
        })
}
