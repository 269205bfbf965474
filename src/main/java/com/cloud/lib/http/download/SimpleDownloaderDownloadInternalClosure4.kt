/*
 * Handles an HttpError from a download by notifying the task's listener on the main dispatcher.
 * When the task has no listener, nothing happens.
 */
package com.cloud.lib.http.download

import com.cloud.lib.http.response.HttpError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SimpleDownloaderDownloadInternalClosure4(
    private val task: DownloadTask,
    private val filePath: String
) : suspend (HttpError) -> Unit {

    override suspend fun invoke(e: HttpError) {
        task.listener?.let {
            withContext(Dispatchers.Main, HttpErrorFinishNotifier(it, task, filePath, e))
        }
    }
}
