/*
 * Funnels all submitted work through one started HandlerThread at maximum priority, whose handler
 * alone adds tasks to queues and drains them. The public post methods wrap a runnable into an
 * ElasticTask on the caller's thread and send a message; the handler queues it and then schedules.
 * Concurrent tasks are offered to the artery executor, then to the dredge executor, and leave the
 * queue only once one accepts. Serial tasks are grouped by name; when a group's queue is empty,
 * its executor cell is recycled and the next waiting group is promoted. The managers use
 * lazy(NONE), which has no locking, and in the shown code they are reached from the handler,
 * except through queueBlockWeight and the internal properties.
 */
package com.misanor.thread.elasticexecutor.scheduler

import android.os.Handler
import android.os.HandlerThread
import android.os.Message

import com.misanor.thread.elasticexecutor.ElasticConfig
import com.misanor.thread.elasticexecutor.LogUtils
import com.misanor.thread.elasticexecutor.StackUtils
import com.misanor.thread.elasticexecutor.queue.ConcurrentQueueManager
import com.misanor.thread.elasticexecutor.queue.ElasticQueue
import com.misanor.thread.elasticexecutor.queue.SerialQueueManager
import com.misanor.thread.elasticexecutor.task.ElasticTask
import com.misanor.thread.elasticexecutor.task.ElasticTaskFactory

/**
 * Elastic task scheduler
 */
internal object ElasticTaskScheduler {
    private const val TAG = "ElasticTaskScheduler"
    /**
     * Each manager reads its part of config only when first built, so replacing config after that
     * does not reach managers that already exist.
     */
    var config: ElasticConfig = ElasticConfig()
    private val arteryExecutorManager: ArteryExecutorManager by lazy(LazyThreadSafetyMode.NONE) { ArteryExecutorManager(config.arteryConfig) }
    internal val dredgeExecutorManager: DredgeExecutorManager by lazy(LazyThreadSafetyMode.NONE) { DredgeExecutorManager(config.dredgeConfig) }
    internal val queueManager: ConcurrentQueueManager by lazy(LazyThreadSafetyMode.NONE) { ConcurrentQueueManager(config.taskBlockWeightConfig) }
    private val serialExecutorManager: SerialExecutorManager by lazy(LazyThreadSafetyMode.NONE) { SerialExecutorManager() }
    internal val serialQueueManager: SerialQueueManager by lazy(LazyThreadSafetyMode.NONE) { SerialQueueManager() }
    private val elasticTaskFactory: ElasticTaskFactory by lazy { ElasticTaskFactory() }

    /**
     * Drains the concurrent queue until a task is refused or none remains, then posts a dredge
     * message; that message calls back here only if adjustDredgeStrategy returns a positive value.
     */
    internal fun scheduleConcurrentTasks() {
        while (scheduleNextConcurrentTask()) Unit
        postDredgeConcurrentTask()
    }

    /**
     * 调度下一个可并发运行的任务
     */
    private fun scheduleNextConcurrentTask(): Boolean {
        val task = queueManager.getNextTask()
        // The || short-circuits, so the dredge executor sees the task only when the artery
        // executor refuses it. A null task or a refusal from both gives false, which ends the
        // drain loop and leaves the task queued for a later pass.
        val isActivate = task?.let {
            arteryExecutorManager.execute(it) || dredgeExecutorManager.execute(it)
        } ?: false
        if (isActivate) {
            queueManager.removeTask(task!!)
        }
        return isActivate
    }

    /**
     * Runs for MSG_SCHEDULE_SERIAL_TASK. If the group still has a task, it is offered to the
     * serial executor and removed only if accepted. Otherwise the group is finished, and the next
     * waiting group gets a chance to start.
     */
    internal fun scheduleNextSerialTask(serialGroupName: String) {
        val task = serialQueueManager.getNextTask(serialGroupName)
        if (task != null) {
            if (serialExecutorManager.execute(task)) {
                serialQueueManager.removeTask(task)
            }
            LogUtils.d(TAG, "scheduleNextSerialTask, waiting for execute" + serialGroupName)
        } else {
            //本组serialGroup相关的任务已全部执行完毕，回收线程
            serialExecutorManager.recycleExecutorCell(serialGroupName)
            //清空已完成的workingMap中对应的SerialTaskQueue
            serialQueueManager.removeQueueInWorkingQueueMap(serialGroupName)
            // With no waiting group, elasticQueue is null and the ?. chain gives a null task,
            // which leads to trimming the cache pool.
            val elasticQueue = serialQueueManager.getNextWaitingSerialGroupTasks()
            val task = elasticQueue?.getNextTask()

            if (task != null) {
                // A refused task leaves its group in the waiting map, so it can be promoted by a
                // later serial add or group completion.
                if (serialExecutorManager.execute(task)) {
                    //清除serialManager waitingTaskMap
                    serialQueueManager.moveWaitingTaskQueueToWorkingMap(task.groupName, elasticQueue!!) //将即将运行的串行Task移动至Working Map
                    serialQueueManager.removeTask(task) //也就是elasticQueue.removeTask(task)
                    LogUtils.d(TAG, "scheduleNextSerialTask, schedule next SerialGroup Task" + serialGroupName)
                } else {
                    LogUtils.d(TAG, "scheduleNextSerialTask, waiting for schedule next SerialGroup Task" + serialGroupName)
                }
            } else {
                //当前没有排队的串行serialGroup任务，清理执行器缓存池
                LogUtils.d(TAG, "scheduleNextSerialTask, no task need to execute, trim executor cache pool")
                serialExecutorManager.trimExecutorCachePool()
            }
        }
    }

    /**
     * 调度下一个等待串行运行的Task
     */
    private fun scheduleNextWaitingSerialTasks(): Boolean {
        // Does the same promotion as the empty-group branch above but reports success, so
        // scheduleSerialTasks keeps promoting groups until one is refused or none waits.
        val elasticQueue: ElasticQueue? = serialQueueManager.getNextWaitingSerialGroupTasks() //返回当前等待排队的串行
        val task: ElasticTask? = elasticQueue?.getNextTask()
        if (task != null) {
            val isScheduled = serialExecutorManager.execute(task)
            if (isScheduled) {
                serialQueueManager.moveWaitingTaskQueueToWorkingMap(task.groupName, elasticQueue)
                serialQueueManager.removeTask(task)
                LogUtils.d(TAG, "scheduleNextWaitingSerialTasks, schedule next SerialGroup Task" + task.groupName)
            } else {
                LogUtils.d(TAG, "scheduleNextWaitingSerialTasks, waiting for schedule next SerialGroup Task" + task.groupName)
            }
            return isScheduled
        } else return false
    }

    /**
     * Only waiting groups are examined here; groups already working advance through
     * MSG_SCHEDULE_SERIAL_TASK.
     */
    internal fun scheduleSerialTasks() {
        while (scheduleNextWaitingSerialTasks()) Unit
    }

    /**
     * Read on whatever thread calls it, not through the handler, and a delayed task counts only
     * after its message has been handled.
     */
    val queueBlockWeight: Long get() = queueManager.blockWeight

    /* DELAY TASK */

    /**
     * 插入并发任务至并发队列管理器
     */
    fun postAddConcurrentTask(
        runnable: Runnable,
        taskName: String = "",
        priority: ElasticTask.Priority = ElasticTask.Priority.NORMAL,
        delay: Long = 0L
    ) {
        // A blank name, such as "" or "  ", is replaced by a name taken from the current stack
        // through StackUtils.
        val newTaskName = if (taskName.isBlank()) {
            StackUtils.getAvailableStackClassAndMethodName()
        } else taskName
        val msg = Message.obtain()
        msg.what = MSG_ADD_CONCURRENT_TASK
        msg.obj = elasticTaskFactory.createElasticTask(runnable, newTaskName, priority, "")
        // The delay is measured from the send time; the task is not in any queue until the message
        // is handled.
        schedulerHandler.sendMessageDelayed(msg, delay)
    }

    fun postAddSerialTask(
        runnable: Runnable,
        taskName: String = "",
        serialGroupName: String = "globalSerial",
        delay: Long = 0L
    ) {
        val newTaskName = if (taskName.isBlank()) {
            StackUtils.getAvailableStackClassAndMethodName()
        } else taskName
        val msg = Message.obtain()
        msg.what = MSG_ADD_SERIAL_TASK
        // Serial tasks always get NORMAL priority; with the default group name, serial posts that
        // do not name a group all share "globalSerial".
        msg.obj = elasticTaskFactory.createElasticTask(
            runnable,
            newTaskName,
            ElasticTask.Priority.NORMAL,
            serialGroupName
        )
        schedulerHandler.sendMessageDelayed(msg, delay)
    }

    /**
     * Carries no payload; the handler lets the dredge manager decide whether more capacity
     * warrants another scheduling pass.
     */
    fun postDredgeConcurrentTask(delay: Long = 0L) {
        val msg = Message.obtain()
        msg.what = MSG_DREDGE_CONCURRENT_TASK
        schedulerHandler.sendMessageDelayed(msg, delay)
    }

    fun postScheduleConcurrentTask(delay: Long = 0L) {
        val msg = Message.obtain()
        msg.what = MSG_SCHEDULE_CONCURRENT_TASKS
        schedulerHandler.sendMessageDelayed(msg, delay)
    }

    /**
     * The group name travels in obj; a non-String obj is ignored by the handler.
     */
    fun postScheduleSerialTask(serialGroupName: String, delay: Long = 0L) {
        val msg = Message.obtain()
        msg.what = MSG_SCHEDULE_SERIAL_TASK
        msg.obj = serialGroupName
        schedulerHandler.sendMessageDelayed(msg, delay)
    }

    /* SCHEDULER HANDLER */
    private const val MSG_ADD_CONCURRENT_TASK = 1
    /**
     * Message codes handled by schedulerHandler; each post method sends exactly one of them.
     */
    private const val MSG_SCHEDULE_CONCURRENT_TASKS = 2
    private const val MSG_DREDGE_CONCURRENT_TASK = 3
    private const val MSG_ADD_SERIAL_TASK = 4
    private const val MSG_SCHEDULE_SERIAL_TASK = 5


    /**
     * Created and started on first access, usually through schedulerHandler, and its looper runs
     * every handler callback one at a time.
     */
    internal val schedulerThread: HandlerThread by lazy {
        object : HandlerThread(TAG) {
            override fun onLooperPrepared() {
                // run() resets the thread priority, so it is set again on the looper thread.
                priority = Thread.MAX_PRIORITY
            }
        }.apply {
            // Priority is set before start() and again once the looper is prepared.
            priority = Thread.MAX_PRIORITY
            start()
        }
    }
    private val schedulerHandler: Handler by lazy {
        Handler(schedulerThread.looper) { msg ->
            when (msg?.what) {
                MSG_ADD_CONCURRENT_TASK -> {
                    val task = msg.obj
                    // A non-task obj is skipped, but the concurrent queue is still drained; the
                    // serial branch below skips scheduling in that case.
                    if (task is ElasticTask) {
                        queueManager.addTask(task)
                    }
                    scheduleConcurrentTasks()
                }
                MSG_SCHEDULE_CONCURRENT_TASKS -> scheduleConcurrentTasks()
                MSG_DREDGE_CONCURRENT_TASK -> {
                    // Rescheduling only on a positive result keeps a dredge message from starting
                    // a pass unless adjustDredgeStrategy reports a positive value.
                    if (dredgeExecutorManager.adjustDredgeStrategy() > 0) {
                        scheduleConcurrentTasks()
                    }
                }
                MSG_ADD_SERIAL_TASK -> {
                    val task = msg.obj
                    if (task is ElasticTask) {
                        serialQueueManager.addTask(task)
                        scheduleSerialTasks()
                    }
                }
                MSG_SCHEDULE_SERIAL_TASK -> {
                    val serialGroupName = msg.obj
                    if (serialGroupName is String) {
                        scheduleNextSerialTask(serialGroupName)
                    }
                }
            }
            // Returning false lets Handler go on to handleMessage, which a plain Handler leaves
            // empty, so nothing more happens.
            false
        }
    }
}
