/*
 * Wraps a Runnable so that running it records enqueue, start and completion times, tracks a
 * status, and tags the running thread's name and priority. run() tags the thread, notifies the
 * callback, marks the task RUNNING and runs the wrapped task. Its finally block then settles
 * COMPLETE or EXECUTE_ERROR, reports to StatsManager, notifies the callback and strips the name
 * suffix. onEnqueue must be called before run for waitingTime to be non-zero. The timestamps and
 * status are volatile, so other threads reading the durations see current values.
 */
package com.misanor.thread.elasticexecutor.task

import android.os.SystemClock
import com.misanor.thread.elasticexecutor.LogUtils
import com.misanor.thread.elasticexecutor.stats.StatsManager

class ElasticTask(
    private val taskRunnable: Runnable,
    /**
     * unique identify
     */
    val name: String,
    /**
     * 任务简单名称
     */
    val simpleName: String,
    val priority: Priority,
    val groupName: String,
) : Runnable {

    var callback: Callback? = null

    @Volatile
    var currentStatus: Status = Status.WAITING
        private set

    @Volatile
    private var enqueueTimestamp: Long = 0 //入队时间

    @Volatile
    private var executeStartTimestamp: Long = 0 //开始执行时间

    @Volatile
    private var completeTimestamp: Long = 0 //执行完成时间

    enum class Priority {
        HIGH, NORMAL, LOW
    }

    enum class Status {
        WAITING, RUNNING, COMPLETE, EXECUTE_ERROR
    }

    fun onEnqueue() {
        enqueueTimestamp = SystemClock.elapsedRealtime()
    }

    /**
     * An exception from the wrapped task still passes through the finally block and is then
     * rethrown to the caller.
     */
    override fun run() {
        setThreadTaskNameAndPriority()
        callback?.onExecuteStart()
        onExecuteStart()
        try {
            this.taskRunnable.run()
            onExecuteCompleteNormal()
        } finally {
            onExecuteCompleteFinally()
            callback?.onExecuteComplete()
            removeThreadTaskName()
        }
    }

    private fun onExecuteStart() {
        currentStatus = Status.RUNNING
        executeStartTimestamp = SystemClock.elapsedRealtime()
    }

    private fun onExecuteCompleteFinally() {
        // If the status is not COMPLETE here, the wrapped task threw before
        // onExecuteCompleteNormal ran.
        if (currentStatus != Status.COMPLETE) {
            currentStatus = Status.EXECUTE_ERROR
        }
        completeTimestamp = SystemClock.elapsedRealtime()
        StatsManager.onRecordTaskEnd(this)
    }

    private fun onExecuteCompleteNormal() {
        currentStatus = Status.COMPLETE
        completeTimestamp = SystemClock.elapsedRealtime()
    }

    private fun removeThreadTaskName() {
        val currentThread = Thread.currentThread()
        // removeSuffix changes the name only if it still ends with this task's suffix.
        currentThread.name = currentThread.name.removeSuffix("-task:$name")
    }

    private fun setThreadTaskNameAndPriority() {
        try {
            val suffix = "-task:$name"
            val currentThread = Thread.currentThread()
            // The contains check keeps a reused thread from getting the suffix appended twice.
            if (!currentThread.name.contains(suffix)) {
                currentThread.name = currentThread.name + suffix
            }
            //设置线程priority
            val threadPriority = when (this.priority) {
                Priority.HIGH -> Thread.MAX_PRIORITY
                // LOW gets the same thread priority as NORMAL, and the priority set here is left
                // in place after run returns.
                Priority.NORMAL, Priority.LOW -> Thread.NORM_PRIORITY
            }
            if (currentThread.priority != threadPriority) {
                currentThread.priority = threadPriority
            }
        } catch (e: Exception) {
            LogUtils.e(msg = e.message ?: "")
        }

    }

    val rawExecuteTime: Long
        get() = if (executeStartTimestamp == 0L) 0 else {
            val temp: Long = when (currentStatus) {
                Status.RUNNING -> SystemClock.elapsedRealtime()
                else -> completeTimestamp
            }
            temp - executeStartTimestamp
        }

    val waitingTime: Long
        get() = if (enqueueTimestamp == 0L) 0 else {
            val temp = when (currentStatus) {
                Status.WAITING -> SystemClock.elapsedRealtime()
                else -> executeStartTimestamp
            }
            temp - enqueueTimestamp
        }

    override fun toString(): String {
        return "$name-${priority.name}-${currentStatus.name}"
    }

    interface Callback {
        fun onExecuteStart()
        fun onExecuteComplete()
    }
}
