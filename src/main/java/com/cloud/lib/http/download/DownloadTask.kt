package com.cloud.lib.http.download

import kotlinx.coroutines.Job

/**
 * One download of [SimpleDownloader]: its listener and the job that runs it.
 */
class DownloadTask(val url: String) {
    var listener: OnDownloadListener? = null
    var job: Job? = null

    fun cancel() {
        job?.cancel()
    }

    fun isFinish(): Boolean = job?.isCompleted ?: false
}
