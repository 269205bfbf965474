package com.misanor.thread.elasticexecutor.queue

import com.misanor.thread.elasticexecutor.task.ElasticTask

/**
 * Waiting tasks in the order they run: higher priority first, then first in, first out. Only the
 * scheduler thread touches it.
 */
internal class ElasticQueue {
    private val tasks = ArrayList<ElasticTask>()

    fun addTask(task: ElasticTask) {
        task.onEnqueue()
        // After the last task of the same or a higher priority.
        val index = tasks.indexOfFirst { it.priority.ordinal > task.priority.ordinal }
        if (index < 0) tasks.add(task) else tasks.add(index, task)
    }

    fun getNextTask(): ElasticTask? = tasks.firstOrNull()

    fun removeTask(task: ElasticTask): Boolean = tasks.remove(task)

    fun isEmpty(): Boolean = tasks.isEmpty()

    fun getTasks(): List<ElasticTask> = tasks
}
