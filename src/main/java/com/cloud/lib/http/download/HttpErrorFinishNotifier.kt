/*
 * Reports a failed download on a coroutine block: the listener gets onFinish first, then onError
 * with the error's exception or a generic "Unknown" Throwable.
 */
package com.cloud.lib.http.download

import com.cloud.lib.http.response.HttpError
import kotlinx.coroutines.CoroutineScope

internal class HttpErrorFinishNotifier(
    private val listener: OnDownloadListener,
    private val task: DownloadTask,
    private val filePath: String,
    private val e: HttpError
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        listener.onFinish(task.url, filePath)
        listener.onError(task.url, e.exception ?: Throwable("Unknown"))
    }
}
