/*
 * Buffers submitted events and uploads them in batches through an IReportListener, with one
 * background thread deciding when to send. Events pass through the executor into a pending queue.
 * The thread sends a batch once enough items build up or the force interval has passed since the
 * last upload. Otherwise it sends one retry batch or waits. Failed batches are wrapped with a
 * retry counter in a second queue and dropped once that counter reaches the limit. When the app
 * goes to the background, all pending items and one retry batch are sent at once. The pending
 * queue and timing state are changed while holding lock.
 */
package com.misanor.apm.report.api

import android.content.Context
import com.misanor.apm.report.api.AppForegroundStateMonitor.AppForegroundStateChangeListener
import org.json.JSONArray
import java.util.LinkedList
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executor

class EventReportStrategyImpl(
    private val context: Context,
    private val reporter: IReportListener,
    internal val config: Config
) : IEventReportStrategy {

    /**
     * batchCount caps each later batch, and firstBatchCount is the size threshold before the first
     * upload. forceUploaderTimeInterval, in milliseconds, is both the idle wait and the age that
     * forces an upload.
     */
    class Config(
        val batchCount: Int = 50,
        val firstBatchCount: Int = 80,
        val forceUploaderTimeInterval: Long = 60 * 1000,
        val retryCount: Int = 3,
        val persistent: Boolean = false,
        val executor: Executor
    )

    companion object {
        private const val TAG = "EventReportStrategyImpl"
        const val FIRST_BATCH_UPLOAD_COUNT = 80
        const val BATCH_UPLOAD_COUNT = 50
        const val RETRY_COUNT_LIMIT = 3
        const val FORCE_UPLOAD_TIME_INTERVAL = 60 * 1000L
    }

    /**
     * retriedCount counts the retries already made; it is changed in place so the same wrapper can
     * be re-queued.
     */
    data class EventDataWrapper(val eventData : List<Any>, var retriedCount: Int = 0)

    private val pendingUploadDataQueue = LinkedList<Any>()

    internal val retryUploadDataQueue = ConcurrentLinkedQueue<EventDataWrapper>()

    /**
     * Zero until the first submission, and checkNeedUploadNormalData ignores the time condition
     * while it is zero.
     */
    private var lastUploadTime : Long = 0

    private val uploadCheckThread = DataUploadThread()

    private val lock = Object()

    @Volatile
    private var appForegroundStateListener: AppForegroundStateChangeListener? = null

    /**
     * Keeps firstBatchCount as the threshold until a non-empty batch has been handed to the
     * reporter.
     */
    @Volatile
    private var firstUpload: Boolean = true

    private fun monitorAppForegroundState() {
        // Only called under lock from submitEvent, so at most one listener is created and
        // registered.
        if (appForegroundStateListener != null) {
            return
        }
        appForegroundStateListener = object : AppForegroundStateChangeListener {
            override fun onAppForegroundStateChange(isForeground: Boolean) {
                if(!isForeground) {
                    config.executor.execute {
                        synchronized(lock) {
                            // Passing the full queue size drains every pending item in one batch;
                            // on an empty queue the call only updates lastUploadTime.
                            uploadNormalData(pendingUploadDataQueue.size)
                            getAvailableRetryUploadData()?.let {
                                uploadRetryData(it)
                            }
                        }
                    }

                }
            }
        }
        AppForegroundStateMonitor.registerListener(appForegroundStateListener!!)
    }

    private fun submitEvent(eventData: List<Any>) {
        if (eventData.isEmpty()) {
            LogUtils.logD("submitEvent invalid, the list is empty")
            return
        }

        LogUtils.logD("submitEvent, the list size is :${eventData.size}, current pendingUploadDataQueue size is :${pendingUploadDataQueue.size}")
        config.executor.execute {
            try {
                synchronized(lock) {
                    pendingUploadDataQueue.addAll(eventData)
                    // A Thread can be started only once, so it is started on the first submission
                    // and never again.
                    if (uploadCheckThread.state == Thread.State.NEW) {
                        uploadCheckThread.start()
                    }
                    if (lastUploadTime == 0L) {
                        // Starts the force-upload clock at the first event, so a small first batch
                        // is still sent after the interval.
                        lastUploadTime = System.currentTimeMillis()
                    }
                    monitorAppForegroundState()
                    // Wakes the upload thread if it is waiting, so it re-checks the thresholds
                    // with the new items.
                    lock.notifyAll()
                }
            } catch (e: Exception) {
                LogUtils.throwExceptionInDebug(e)
            }
        }
    }


    private fun uploadNormalData(batchCount: Int = config.batchCount) {
        // Set before checking for data, so even a call that finds nothing resets the force-upload
        // interval.
        lastUploadTime = System.currentTimeMillis()

        val uploadList = ArrayList<Any>()
        var count = batchCount
        // Polls at most batchCount items. For example, with 50 and 120 pending it takes 50 and
        // leaves 70; with 30 pending, the null poll breaks after 30.
        while (count-- > 0) {
            uploadList.add(pendingUploadDataQueue.poll() ?: break)
        }
        if (uploadList.isEmpty()) {
            LogUtils.logD("upload return, because no data")
            return
        }
        LogUtils.logD("upload Data:$uploadList")
        firstUpload = false
        reportListener.onReport(mapOf(IEventReportStrategy.KEY_LIST to uploadList), {
            LogUtils.logD("upload event data success,the response data is:$it")
        }, {
            LogUtils.logE("upload event data error:${it.message}")
            it.printStackTrace()
            retryUploadDataQueue.offer(EventDataWrapper(uploadList))
        })
    }

    private fun uploadRetryData(eventDataWrapper: EventDataWrapper) {
        lastUploadTime = System.currentTimeMillis()
        LogUtils.logD("retry upload Data:$eventDataWrapper")
        firstUpload = false
        // Counted before sending. With retryCount 3, the wrapper is re-queued after failed retries
        // 1 and 2 and dropped after the third.
        eventDataWrapper.retriedCount++
        reportListener.onReport(mapOf(IEventReportStrategy.KEY_LIST to eventDataWrapper.eventData), {
            LogUtils.logD("retry upload event data success,the response data is:$it")
        }, {
            LogUtils.logE("retry upload event data error, retry count: ${eventDataWrapper.retriedCount}, error message:${it.message}")
            it.printStackTrace()
            if(eventDataWrapper.retriedCount < config.retryCount) {
                retryUploadDataQueue.offer(eventDataWrapper)
            }
        })
    }

    private fun getAvailableRetryUploadData() : EventDataWrapper? {
        // The size is read once, so the scan makes a single pass. Wrappers already at retryCount
        // are polled and discarded, and the first eligible one is removed and returned.
        var count = retryUploadDataQueue.size
        while(count-- > 0) {
            val eventDataWrapper = retryUploadDataQueue.poll() ?: break
            if(eventDataWrapper.retriedCount < config.retryCount) {
                LogUtils.logD("getAvailableRetryUploadData not null")
                return eventDataWrapper
            }
        }
        LogUtils.logD("getAvailableRetryUploadData null")
        return null

    }

    inner class DataUploadThread : Thread() {

        override fun run() {

            while (runEnable) {

                LogUtils.logD("DataUploadThread running")

                synchronized(lock) {
                    try {
                        if (checkNeedUploadNormalData()) {
                            uploadNormalData()
                        } else {
                            val availableRetryUploadData = getAvailableRetryUploadData()
                            if (availableRetryUploadData != null) {
                                uploadRetryData(availableRetryUploadData)
                            } else {
                                // Waiting releases lock so submitEvent can add items; notifyAll or
                                // the timeout ends the wait, and the loop re-checks.
                                lock.wait(config.forceUploaderTimeInterval)
                            }
                        }
                    } catch (e: Exception) {
                        LogUtils.throwExceptionInDebug(e)
                    }
                }
            }

            LogUtils.logE("DataUploadThread closing")
        }

        private fun checkNeedUploadNormalData(): Boolean {

            val batchCount = if (firstUpload) {
                config.firstBatchCount
            } else {
                config.batchCount
            }

            val batchUploadCondition = pendingUploadDataQueue.size >= batchCount
            // For example, with the default 60000 ms, five items pending 60 s after lastUploadTime
            // trigger an upload below the batch threshold.
            val forceUploadTimeIntervalCondition = if (lastUploadTime > 0) System.currentTimeMillis() - lastUploadTime >= config.forceUploaderTimeInterval else false
            LogUtils.logD("checkNeedUpload, match batchUploadCondition: $batchUploadCondition-match forceUploadTimeIntervalCondition: $forceUploadTimeIntervalCondition")
            return batchUploadCondition || forceUploadTimeIntervalCondition
        }

        @Volatile
        private var runEnable = true

        fun quit() {
            // The flag is set before notifying, so a thread woken from wait sees it as false and
            // leaves the loop.
            runEnable = false
            synchronized(lock) {
                lock.notifyAll()
            }
            LogUtils.logD("quit")
        }
    }

    override val reportListener: IReportListener
        get() = reporter

    override fun reportEvent(data: List<Map<String, Any>>) {
        submitEvent(data)
    }

    override fun reportEvent(dataArray: JSONArray) {
        val eventData = ArrayList<Any>()
        // Copies elements in array order; an empty array reaches submitEvent, which logs and
        // returns.
        repeat(dataArray.length()) {
            eventData.add(dataArray[it])
        }
        submitEvent(eventData)
    }

}
