/*
 * Completion listener for one inflation of layoutId. It removes that task's state from the
 * manager's per-layout map and forwards the result to the caller's callback. After that it
 * optionally caches the view and hands the cloned inflater back for reuse. The callback and the
 * cache get the constructor's layoutId, not the resId argument. Any exception is caught and
 * logged, so a throwing callback skips the caching and recycling after it.
 */
package com.misanor.perf.asynclayoutinflater

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.misanor.perf.asynclayoutinflater.AsyncInflateTask.InflateTaskState
import com.misanor.perf.asynclayoutinflater.AsyncLayoutInflaterManager.OnInflateFinishedListener

internal class AsyncLayoutInflaterManagerInflateActualClosure(
    private val layoutId: Int,
    private val state: InflateTaskState,
    private val callback: OnInflateFinishedListener?,
    private val needCache: Boolean,
    private val config: Configuration,
    private val lifecycleOwner: LifecycleOwner?,
    private val useCloneInflater: Boolean,
    private val layoutInflater: AsyncLayoutInflaterCompat,
) : OnInflateFinishedListener {
    override fun onInflateFinished(
        view: View?,
        resId: Int,
        parent: ViewGroup?,
        msg: String?,
    ) {
        try {
            AsyncLayoutInflaterManager.log(
                "AsyncLayoutInflaterManager",
                "${AsyncLayoutInflaterManager.getResourceName(
                    layoutId,
                    AsyncLayoutInflaterManager.appContext,
                )} onInflateFinished, view is $view",
            )
            val inflateTaskStates = AsyncLayoutInflaterManager.inflateTaskStateMap[layoutId]
            // Runs before the callback, so the callback no longer finds this task in the map; a
            // layout with no map entry is skipped.
            inflateTaskStates?.remove(state)
            callback?.onInflateFinished(view, layoutId, parent, msg)
            if (needCache) {
                AsyncLayoutInflaterManager.cacheInflatedView(
                    view,
                    config,
                    lifecycleOwner,
                    layoutId,
                )
            }
            // Only a cloned inflater is recycled, together with its context and lifecycle owner.
            if (useCloneInflater) {
                AsyncLayoutInflaterCacheManager.recycleInflater(
                    layoutInflater.context,
                    layoutInflater.baseInflater,
                    lifecycleOwner,
                )
            }
        } catch (e: Exception) {
            AsyncLayoutInflaterManager.log("AsyncLayoutInflaterManager", e.toString())
        }
    }
}
