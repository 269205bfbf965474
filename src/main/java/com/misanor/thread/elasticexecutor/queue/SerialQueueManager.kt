package com.misanor.thread.elasticexecutor.queue

import com.misanor.thread.elasticexecutor.task.ElasticTask

/**
 * Serial tasks, one queue per serial group. A group whose tasks run on an executor cell is in the
 * working map; a group still waiting for a cell is in the waiting map, in the order the groups
 * came.
 */
internal class SerialQueueManager {
    private val workingQueueMap = HashMap<String, ElasticQueue>()
    private val waitingQueueMap = LinkedHashMap<String, ElasticQueue>()

    fun addTask(task: ElasticTask) {
        val queue = workingQueueMap[task.groupName] ?: waitingQueueMap.getOrPut(task.groupName) { ElasticQueue() }
        queue.addTask(task)
    }

    fun getNextTask(serialGroupName: String): ElasticTask? = workingQueueMap[serialGroupName]?.getNextTask()

    fun removeTask(task: ElasticTask) {
        val queue = workingQueueMap[task.groupName] ?: waitingQueueMap[task.groupName] ?: return
        queue.removeTask(task)
    }

    fun removeQueueInWorkingQueueMap(serialGroupName: String) {
        workingQueueMap.remove(serialGroupName)
    }

    fun getNextWaitingSerialGroupTasks(): ElasticQueue? = waitingQueueMap.values.firstOrNull { !it.isEmpty() }

    fun moveWaitingTaskQueueToWorkingMap(serialGroupName: String, queue: ElasticQueue) {
        waitingQueueMap.remove(serialGroupName)
        workingQueueMap[serialGroupName] = queue
    }
}
