/*
 * Runs an endless coroutine loop that reads a batch of encrypted log lines, decrypts and parses
 * each into a JSON object, uploads the batch and then sleeps. The sleep and the upload retry wait
 * both receive on a rendezvous channel, so readNow can cut either short. fileManager.skip runs
 * only after the upload succeeded or nothing parsed.
 */
package com.lorvezo.android.report.worker

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.lorvezo.android.core.Janus
import com.lorvezo.android.core.cipher.CipherHelper
import com.lorvezo.android.core.coroutine.launch
import com.lorvezo.android.report.http.ReportHttpApi
import com.lorvezo.android.report.io.LogFileManager
import com.lorvezo.android.report.utils.ReportLog
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel

internal class LogReadWorker(private val fileManager: LogFileManager) {

    companion object {
        /**
         * 日志读取的最小间隔时间
         */
        const val MIN_WAIT_TIME = 10L

        /**
         * 日志读取的重试间隔时间
         */
        const val MIDDLE_WAIT_TIME = 5000L

        /**
         * 日志读取的最大间隔时间
         */
        const val MAX_WAIT_TIME = 10000L
    }

    /**
     * Capacity 0: readNow's trySend succeeds only while timeout is waiting, otherwise the signal
     * is dropped.
     */
    private val channel = Channel<Unit>(0)

    init {
        launch(Janus) {
            while (true) {
                ReportLog.d("readWorker on ${Thread.currentThread().name}")
                try {
                    read()
                } catch (throwable: Throwable) {
                    // Errors are printed and the loop calls read again at once.
                    throwable.printStackTrace()
                }
            }
        }
    }

    private suspend fun read() {
        val logs = fileManager.read()
        val content = JsonArray().apply {
            for (log in logs) {
                try {
                    val decryptText = CipherHelper.decrypt(log)
                    ReportLog.d("decrypt raw content $decryptText")
                    val jsonObject = JsonParser.parseString(decryptText).asJsonObject
                    this.add(jsonObject)
                } catch (throwable: Throwable) {
                    // A line that fails to decrypt or parse is dropped from the batch.
                    ReportLog.e(
                        "error decrypt log.length= ${log.length} log = \"$log\"",
                        throwable
                    )
                }
            }
        }
        ReportLog.d("upload count ${logs.size}")
        if (!content.isEmpty) {
            var result: Boolean
            // Retries until upload returns true, pausing up to 5000 ms between tries.
            do {
                result = ReportHttpApi.upload(content.asJsonArray)
                if (result) break;
                timeout(MIDDLE_WAIT_TIME)
            } while (!result)
        }
        fileManager.skip()
        // Reads again after 10 ms when more than one log file exists or the batch had at least 100
        // lines, else after 10000 ms.
        val readerSleepTime =
            if (fileManager.getJanusLogFileList().size > 1 || logs.size >= 100) MIN_WAIT_TIME else MAX_WAIT_TIME
        ReportLog.d("ReaderWorker wait $readerSleepTime")
        this.timeout(readerSleepTime)
    }

    private suspend fun timeout(waitTime: Long) {
        withTimeoutOrNull(waitTime) {
            channel.receive()
        }
    }

    fun readNow() {
        channel.trySend(Unit)
    }
}
