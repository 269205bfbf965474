/*
 * Copies a Retrofit response body into a file and switches to the main dispatcher for each
 * listener callback. A null response does nothing. A null body triggers its own callback and
 * returns before the file is opened.
 */
package com.cloud.lib.http.download

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

internal class SimpleDownloaderDownloadInternalClosure3(
    private val file: File,
    private val task: DownloadTask,
    private val filePath: String
) : suspend (Response<ResponseBody>?) -> Unit {

    override suspend fun invoke(response: Response<ResponseBody>?) {
        if (response == null) {
            return
        }
        val body = response.body()
        if (body == null) {
            task.listener?.let {
                withContext(Dispatchers.Main, SimpleDownloaderDownloadInternalClosure3x1x4x1(it, task, filePath))
            }
            return
        }

        val input = body.byteStream()
        // This is -1 when the body's size is unknown, and it is passed to the progress callback
        // unchanged.
        val contentLength = body.contentLength()
        // Bytes written so far, shared with the progress callback
        val total = AtomicReference<Long?>(0L)
        // Opening the stream creates or truncates the file before any byte is read.
        val output = FileOutputStream(file)
        val data = ByteArray(1024)
        var count: Int

        try {
        // Reads up to 1024 bytes per pass and sends progress after each chunk, so a 10,000-byte
        // body gives at least ten callbacks.
        while (input.read(data).also { count = it } != -1) {
            output.write(data, 0, count)
            total.set((total.get() ?: 0L) + count)
            task.listener?.let {
                withContext(Dispatchers.Main, SimpleDownloaderDownloadInternalClosure3x1x2x1(it, total, contentLength))
            }
        }
        } finally {
            // The stream is closed after the loop ends, whether normally or by an exception while
            // reading or writing.
            output.close()
        }

        task.listener?.let {
            // This is reached only when the loop hits end of stream, so an exception while copying
            // skips the completion callback.
            withContext(Dispatchers.Main, SimpleDownloaderDownloadInternalClosure3x1x3x1(it, task, filePath, file))
        }
    }
}
