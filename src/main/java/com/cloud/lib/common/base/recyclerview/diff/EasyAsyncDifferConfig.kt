/*
 * Bundles the item callback with the executor the differ runs on; Builder takes only the callback,
 * so every built config shares one lazily created pool of two threads.
 */
package com.cloud.lib.common.base.recyclerview.diff

import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class EasyAsyncDifferConfig<T> private constructor(
    val diffCallback: DiffUtil.ItemCallback<T>,
    val backgroundExecutor: Executor,
) {
    class Builder<T>(private val diffCallback: DiffUtil.ItemCallback<T>) {
        fun build() = EasyAsyncDifferConfig(diffCallback, diffExecutor)
    }

    private companion object {
        val diffExecutor: Executor by lazy { Executors.newFixedThreadPool(2) }
    }
}
