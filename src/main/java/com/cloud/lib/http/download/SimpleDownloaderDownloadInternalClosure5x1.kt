package com.cloud.lib.http.download

import kotlinx.coroutines.CoroutineScope

/**
 * Reports an exception on the main thread.
 */
internal class SimpleDownloaderDownloadInternalClosure5x1(
    private val listener: OnDownloadListener,
    private val task: DownloadTask,
    private val filePath: String,
    private val e: Exception
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // onFinish is called before onError.
        listener.onFinish(task.url, filePath)
        // The exception's cause is passed on when present. A missing cause
        // passes on the exception itself.
        listener.onError(task.url, e.cause ?: e)
    }
}
