/*
 * Wraps another inflate listener, so the wrapped one is called only from the block passed to
 * ThreadUtil.runOnUiThread and only after a lifecycle check made inside that block.
 */
package com.binance.base.preload

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.binance.hybrid.videochat.util.ThreadUtil

/**
 * Delivers the inflate result on the UI thread, dropping it once the owner is destroyed.
 */
class AsyncLayoutInflaterManagerInflateOnLifecycleClosure1x1 internal constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val callback: AsyncLayoutInflaterManager.OnInflateFinishedListener
) : AsyncLayoutInflaterManager.OnInflateFinishedListener {
    override fun onInflateFinished(
        view: View?,
        resId: Int,
        parent: ViewGroup?
    ) {
        ThreadUtil.runOnUiThread {
            // The state is read when the UI-thread block runs, not when inflation finished, so an
            // owner destroyed in between still causes the result to be dropped.
            if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return@runOnUiThread
            }
            callback.onInflateFinished(view, resId, parent)
        }
    }
}
