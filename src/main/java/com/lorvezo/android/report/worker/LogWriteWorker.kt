/*
 * Queues JSON log entries on an unbounded channel and drains them on one coroutine loop that
 * encrypts each entry and hands it to LogFileManager. Callers only use write, which creates the
 * channel and its consumer on first call. Whenever the file manager's write count reaches a
 * multiple of 100, an event upload is forced.
 */
package com.lorvezo.android.report.worker

import com.lorvezo.android.core.Janus
import com.lorvezo.android.core.cipher.CipherHelper
import com.lorvezo.android.core.coroutine.launch
import com.lorvezo.android.report.JanusReport
import com.lorvezo.android.report.io.LogFileManager
import com.lorvezo.android.report.utils.ReportLog
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.withTimeout
import org.json.JSONObject

internal class LogWriteWorker constructor(
    private val fileManager: LogFileManager,
) {

    /**
     * Created on first access, so the consumer loop starts only with the first write; unlimited
     * capacity means a send never waits for the consumer.
     */
    private val writeChannel: Channel<JSONObject?> by lazy {
        Channel<JSONObject?>(Channel.UNLIMITED).also {
            launch(Janus) {
                // Consumes queued logs forever; failures and receive timeouts are only printed.
                while (true) {
                    try {
                        // A receive that waits 15000 ms throws a timeout that the catch prints,
                        // then the loop waits again, so an idle queue prints a stack trace every
                        // 15 seconds.
                        val log = withTimeout(15000) {
                            writeChannel.receive()
                        }
                        work(log)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private suspend fun work(log: JSONObject?) {
        if (log == null){
            fileManager.flush()
        }else {
            val encryptBytes = CipherHelper.encrypt(log.toString())
            fileManager.write(encryptBytes)
            // Uses the count reported after this write; for example, the 100th and 200th writes
            // trigger an upload.
            if (fileManager.getWriteCount() % 100 == 0) {
                JanusReport.forceUploadEvents()
            }
        }
    }

    fun write(log: JSONObject) {
        writeChannel
            .trySend(log)
            .onFailure {
                // With unlimited capacity the send fails only if the channel is closed; the
                // failure is logged, and in debug builds its cause is rethrown to the caller.
                ReportLog.e("trySend Failure", it)
                if (it != null && Janus.DEBUG) {
                    throw it
                }
            }
    }

}
