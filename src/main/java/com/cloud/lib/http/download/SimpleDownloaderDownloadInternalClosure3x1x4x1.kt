/*
 * Suspend block that reports only onFinish with the task URL and path, without the onSuccess call
 * the success block also makes.
 */
package com.cloud.lib.http.download

import kotlinx.coroutines.CoroutineScope

// 回调下载完成
internal class SimpleDownloaderDownloadInternalClosure3x1x4x1(
    private val listener: OnDownloadListener,
    private val task: DownloadTask,
    private val filePath: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        listener.onFinish(task.url, filePath)
    }
}
