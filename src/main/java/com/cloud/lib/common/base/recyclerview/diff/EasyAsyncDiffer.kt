/*
 * Applies a new list to an adapter by one of four paths. The same instance only runs the callback.
 * Null clears everything as one removal, and an empty old list takes the new one as one insertion.
 * Otherwise DiffUtil runs on the config's executor over a snapshot of the old list. generation
 * counts submissions, and a background result is applied on the main thread only if no later
 * submission came.
 */
package com.cloud.lib.common.base.recyclerview.diff

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback

/**
 * Works out the changes between the shown list and a new one off the main thread, then swaps the
 * list and reports the changes on the main thread. Of lists submitted in a row only the last one
 * is applied.
 */
class EasyAsyncDiffer<T>(
    private val adapter: DiffAdapterProxy<T>,
    private val updateCallback: ListUpdateCallback,
    private val config: EasyAsyncDifferConfig<T>,
) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var generation = 0

    fun submitList(newList: MutableList<T>?, commitCallback: Runnable? = null) {
        // Every call bumps the counter, even the immediate paths, so any submit voids a diff that
        // is still running.
        val runGeneration = ++generation
        val oldList = adapter.getDiffData()
        when {
            newList === oldList -> commitCallback?.run()
            newList == null -> {
                val count = oldList.size
                adapter.setDiffData(mutableListOf())
                updateCallback.onRemoved(0, count)
                commitCallback?.run()
            }
            oldList.isEmpty() -> {
                adapter.setDiffData(newList)
                updateCallback.onInserted(0, newList.size)
                commitCallback?.run()
            }
            else -> {
                // The copy lets the diff read a fixed old list even if the adapter's list changes
                // meanwhile; newList is read as it is, so it must not change until it is applied.
                val old = ArrayList(oldList)
                val callback = config.diffCallback
                config.backgroundExecutor.execute {
                    val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                        override fun getOldListSize() = old.size
                        override fun getNewListSize() = newList.size
                        override fun areItemsTheSame(o: Int, n: Int) = callback.areItemsTheSame(old[o]!!, newList[n]!!)
                        override fun areContentsTheSame(o: Int, n: Int) = callback.areContentsTheSame(old[o]!!, newList[n]!!)
                        override fun getChangePayload(o: Int, n: Int) = callback.getChangePayload(old[o]!!, newList[n]!!)
                    })
                    mainHandler.post {
                        if (generation == runGeneration) {
                            adapter.setDiffData(newList)
                            result.dispatchUpdatesTo(updateCallback)
                            commitCallback?.run()
                        }
                    }
                }
            }
        }
    }
}
