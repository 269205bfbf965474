/*
 * Suspend block that reports a successful download: the listener gets onFinish with the URL and
 * saved path, then onSuccess with the File.
 */
package com.cloud.lib.http.download

import java.io.File
import kotlinx.coroutines.CoroutineScope

// 回调下载完成和下载成功
internal class SimpleDownloaderDownloadInternalClosure3x1x3x1(
    private val listener: OnDownloadListener,
    private val task: DownloadTask,
    private val filePath: String,
    private val file: File
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        listener.onFinish(task.url, filePath)
        listener.onSuccess(task.url, file)
    }
}
