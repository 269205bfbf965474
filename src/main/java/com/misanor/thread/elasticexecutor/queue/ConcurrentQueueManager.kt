package com.misanor.thread.elasticexecutor.queue

import com.misanor.thread.elasticexecutor.ElasticConfig
import com.misanor.thread.elasticexecutor.task.ElasticTask

/**
 * The queue of concurrent tasks that wait for a thread, and how heavily they block: the sum of
 * the weights of their priorities, which the dredge strategy compares with its thresholds.
 */
internal class ConcurrentQueueManager(private val weightConfig: ElasticConfig.TaskBlockWeightConfig) {
    private val queue = ElasticQueue()

    fun addTask(task: ElasticTask) = queue.addTask(task)

    fun getNextTask(): ElasticTask? = queue.getNextTask()

    fun removeTask(task: ElasticTask) = queue.removeTask(task)

    val blockWeight: Long
        get() = queue.getTasks().sumOf {
            when (it.priority) {
                ElasticTask.Priority.HIGH -> weightConfig.highPriorityBlockWeight
                ElasticTask.Priority.NORMAL -> weightConfig.normalPriorityBlockWeight
                ElasticTask.Priority.LOW -> weightConfig.lowPriorityBlockWeight
            }.toLong()
        }
}
