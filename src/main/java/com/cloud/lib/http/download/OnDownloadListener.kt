package com.cloud.lib.http.download

import java.io.File

/**
 * What a download reports, on the main thread: start, progress, then finish with success or error.
 */
interface OnDownloadListener {
    fun onStart()

    fun onProgress(current: Long, total: Long, progress: Float)

    fun onFinish(url: String, filePath: String)

    fun onSuccess(url: String, file: File)

    fun onError(url: String, throwable: Throwable)
}
