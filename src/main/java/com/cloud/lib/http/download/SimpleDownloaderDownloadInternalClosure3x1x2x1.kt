/*
 * Reports download progress to the listener as a suspend block run with a scope.
 */
package com.cloud.lib.http.download

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

// 回调下载进度
internal class SimpleDownloaderDownloadInternalClosure3x1x2x1(
    private val listener: OnDownloadListener,
    private val currentLength: AtomicReference<Long?>,
    private val totalLength: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null length counts as 0. For example, 512 of 2048 gives 0.25, and a total of 0 gives
        // NaN or infinity rather than an exception.
        val current = currentLength.get() ?: 0L
        listener.onProgress(current, totalLength, current * 1.0f / totalLength)
    }
}
