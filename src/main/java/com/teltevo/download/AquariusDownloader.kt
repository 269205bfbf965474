/*
 * Downloads a URL to a local file. download gets the response body from the client and moves onto
 * the IO scheduler. writeFile then streams the body to disk in 2 KB chunks, reports percent
 * progress, and emits the file's absolute path.
 */
package com.teltevo.download

import com.teltevo.AquariusHttpClient
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import okhttp3.ResponseBody

class AquariusDownloader constructor(private val client: AquariusHttpClient) : Downloader {
    override fun download(url: String, path: String, progress: ((Int) -> Unit)?): Observable<String> {
        // observeOn runs the blocking write in map, and every progress callback, on an IO thread.
        return client.getFile(url).observeOn(Schedulers.io())
                .map {
                    writeFile(it, path, progress)
                }

    }

    private fun writeFile(responseBody: ResponseBody, path: String, progress: ((Int) -> Unit)?): String {
        val file = File(path)
        val inputStream = responseBody.byteStream()
        // contentLength is -1 when the length is unknown, so fileSize <= 0 turns off progress
        // reporting below.
        val fileSize = responseBody.contentLength().toFloat()
        val fileOutputStream = FileOutputStream(file)
        val fileReader = ByteArray(2 * 1024)
        var loadedSize = 0
        try {
            while (true) {
                val read = inputStream.read(fileReader)
                if (read == -1) {
                    break
                }
                fileOutputStream.write(fileReader, 0, read)
                loadedSize += read
                if (fileSize > 0) {
                    // Float division, because fileSize is a Float: 1024 of 4096 bytes gives 1024 /
                    // 4096f * 100 = 25.
                    val downloadPercent = (loadedSize / fileSize * 100).toInt()
                    progress?.invoke(downloadPercent)
                }
            }
        } finally {
            // Runs even if a read or write throws, and that exception then reaches the subscriber
            // as an Observable error.
            fileOutputStream.close()
            responseBody.close()
        }
        return file.absolutePath
    }
}
