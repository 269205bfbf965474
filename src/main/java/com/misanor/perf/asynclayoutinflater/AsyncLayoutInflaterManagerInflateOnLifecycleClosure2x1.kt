/*
 * Wraps a callback so it runs on the UI thread and is dropped once the LifecycleOwner is
 * destroyed.
 */
package com.misanor.perf.asynclayoutinflater

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.misanor.perf.asynclayoutinflater.AsyncLayoutInflaterManager.OnInflateFinishedListener

/**
 * 感知异步加载LifecycleOwner生命周期, 如果已销毁LifecycleOwner将放弃回调UI
 */
class AsyncLayoutInflaterManagerInflateOnLifecycleClosure2x1(
    private val lifecycleOwner: LifecycleOwner,
    private val callback: OnInflateFinishedListener,
) : OnInflateFinishedListener {
    override fun onInflateFinished(
        view: View?,
        resId: Int,
        parent: ViewGroup?,
        msg: String?,
    ) {
        UiThreadUtils.runOnUiThread {
            // The state is read when the posted block runs, so a destroy that happens after
            // inflation but before this block still suppresses the callback.
            if (lifecycleOwner.lifecycle.currentState === Lifecycle.State.DESTROYED) return@runOnUiThread
            // The incoming msg is not forwarded; an empty string is passed instead.
            callback.onInflateFinished(view, resId, parent, "")
        }
    }
}
