/*
 * Wraps each reported event in a JSON record and passes it to a write worker that shares one
 * LogFileManager with the read worker created in init. init creates the session id and the read
 * worker. It also subscribes to app state changes: coming to the foreground starts a new session
 * and forces an upload, and going to the background flushes the file manager.
 */
package com.lorvezo.android.report

import com.lorvezo.android.core.Janus
import com.lorvezo.android.core.coroutine.launch
import com.lorvezo.android.report.io.LogFileManager
import com.lorvezo.android.report.utils.ReportLog
import com.lorvezo.android.report.worker.LogReadWorker
import com.lorvezo.android.report.worker.LogWriteWorker
import org.json.JSONObject
import java.util.Locale
import java.util.UUID

object JanusReport {

    private lateinit var mReadWorker: LogReadWorker

    internal var mSessionId: String? = null
        private set

    private val mFileManager: LogFileManager = LogFileManager()

    private val mWriteWorker: LogWriteWorker by lazy {
        LogWriteWorker(mFileManager)
    }

    var mReportHost: String? = null

    private fun convert2JsonObject(
        type: String,
        biz: String?,
        ts: Long = System.currentTimeMillis() + Janus.serverTimeOffset,
        data: String
    ): JSONObject {
        // org.json removes a key whose value is null, so a null biz or session id (before init)
        // leaves that key out of the record.
        return JSONObject().apply {
            put("id", generateId(type, biz, data))
            put("sessionId", mSessionId)
            put("type", type)
            put("biz", biz)
            put("ts", ts)
            put("data", data)
        }
    }

    private fun generateId(type: String, biz: String?, data: String): String {
        // A random UUID with dashes removed, e.g. "123e4567-e89b-12d3-..." becomes 32 lowercase
        // hex characters.
        return UUID.randomUUID().toString().replace("-", "").lowercase(Locale.ROOT)
    }

    internal fun refreshSessionId() {
        mSessionId = UUID.randomUUID().toString()
        ReportLog.d("new SessionId $mSessionId")
    }

    fun forceUploadEvents() {
        // mReadWorker is lateinit, so this throws if init has not run yet.
        mReadWorker.readNow()
    }

    @Volatile
    private var inited = false

    @Synchronized
    fun init() {
        // The check runs under the synchronized lock, so repeated init calls do nothing.
        if (inited) {
            return
        }
        inited = true
        refreshSessionId()
        launch(Janus) {
            Janus.collectAppStateChangeListener { foreground ->
                if (foreground) {
                    refreshSessionId()
                    forceUploadEvents()
                } else {
                    launch(Janus) {
                        mFileManager.flush()
                    }
                }
            }
        }

        mReadWorker = LogReadWorker(mFileManager)
    }

    fun reportEvent(
        type: String,
        bizName: String? = null,
        data: JSONObject
    ) = reportEvent(type, bizName, data.toString())

    fun setReportHost(host: String?) {
        mReportHost = host
        // A null host clears the override, so ReportHttpClient.host() falls back to Janus's own
        // host. A non-null host is also added to the sign rule's hosts.
        host?.let(Janus.config.signRule::addJanusHost)
    }

    fun reportEvent(
        type: String,
        bizName: String? = null,
        jsonData: String
    ) {
        mWriteWorker.write(convert2JsonObject(type, bizName, data = jsonData))
    }

}
