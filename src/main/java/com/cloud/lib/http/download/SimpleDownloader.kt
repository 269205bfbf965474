/*
 * Downloads a URL into a file on a coroutine, keeping one DownloadTask per URL in a map so that a
 * new request for the same URL first cancels and drops the older one. Every download entry point
 * leads to a downloadWithScope overload, which records the task and launches downloadInternal on
 * the IO dispatcher. downloadInternal reports the start on the Main dispatcher, asks the client
 * for the file, and passes the response to success and failure handlers. Exceptions thrown by the
 * request are caught and reported to the listener on Main.
 */
package com.cloud.lib.http.download

import com.cloud.lib.http.HttpClient
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 简单的下载器
 *
 */
open class SimpleDownloader(val client: HttpClient) {
    // 默认作用域
    private val defaultScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

    // 任务池
    private val taskMap = mutableMapOf<String, DownloadTask>()

    /**
     * Creates the target directory when it is absent, then returns the file path without creating
     * the file itself.
     */
    private fun createFile(fileDir: String, fileName: String): File {
        val pathDir = File(fileDir)
        if (!pathDir.exists()) {
            pathDir.mkdir()
        }
        return File(fileDir, fileName)
    }

    private suspend fun downloadInternal(task: DownloadTask, file: File) {
        val filePath = file.absolutePath
        task.listener?.let { listener ->
            withContext(Dispatchers.Main) { listener.onStart() }
        }
        try {
            val response = client.downloadFile(task.url)
            response.onSuccess(SimpleDownloaderDownloadInternalClosure3(file, task, filePath))
                .onCatch(SimpleDownloaderDownloadInternalClosure4(task, filePath))
        } catch (e: Exception) {
            task.listener?.let { listener ->
                withContext(
                    Dispatchers.Main,
                    SimpleDownloaderDownloadInternalClosure5x1(listener, task, filePath, e)
                )
            }
        }
    }

    /**
     * Stops the task's job, if any, and forgets it, so isFinish then reports true for this URL.
     */
    fun cancel(url: String) {
        taskMap[url]?.cancel()
        taskMap.remove(url)
    }

    /**
     * 开始下载文件, 下载完成后，会回调至 [listener]
     * @param fileDir 保存文件的路径
     * @param fileName 保存文件名称
     */
    fun download(url: String, fileDir: String, fileName: String, listener: OnDownloadListener? = null) {
        downloadWithScope(defaultScope, url, fileDir, fileName, listener)
    }

    /**
     * 开始下载文件, 下载完成后，会回调至 [listener]
     * @param fileDir 保存文件的路径
     * @param fileName 保存文件名称
     */
    fun downloadWithScope(scope: CoroutineScope, url: String, fileDir: String, fileName: String, listener: OnDownloadListener? = null) {
        // Cancelling first keeps at most one live task per URL, and the next line overwrites the
        // replaced entry.
        cancel(url)
        taskMap[url] = DownloadTask(url).apply {
            this.listener = listener
            job = scope.launch(Dispatchers.IO) {
                downloadInternal(this@apply, createFile(fileDir, fileName))
            }
        }
    }

    /**
     * Returns true when no task is recorded for the URL, including after cancel.
     */
    fun isFinish(url: String) = taskMap[url]?.isFinish() ?: true

    /**
     * 开始下载文件, 下载完成后，会回调至 [listener]
     */
    fun download(url: String, filePath: String, listener: OnDownloadListener? = null) {
        downloadWithScope(defaultScope, url, filePath, listener)
    }

    fun downloadWithScope(scope: CoroutineScope, url: String, filePath: String, listener: OnDownloadListener? = null) {
        cancel(url)
        taskMap[url] = DownloadTask(url).apply {
            this.listener = listener
            job = scope.launch(Dispatchers.IO) {
                // Unlike the directory overload, this one does not create the parent directory.
                downloadInternal(this@apply, File(filePath))
            }
        }
    }

}
