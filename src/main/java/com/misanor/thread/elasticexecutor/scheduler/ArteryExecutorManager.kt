package com.misanor.thread.elasticexecutor.scheduler

import com.misanor.thread.elasticexecutor.ElasticConfig
import com.misanor.thread.elasticexecutor.executorcell.ElasticExecutorCell
import com.misanor.thread.elasticexecutor.task.ElasticTask

/**
 * The three standing (artery) pools of concurrent tasks. The first is kept for high-priority
 * tasks, the second takes high and normal ones, the third takes any; a task goes to the first of
 * its pools with a free thread.
 */
internal class ArteryExecutorManager(config: ElasticConfig.ArteryConfig) {
    private val onTaskEnd: (ElasticTask) -> Unit = { ElasticTaskScheduler.postScheduleConcurrentTask() }

    private val first = ElasticExecutorCell("elastic-artery1", config.firstArteryPoolSize, config.threadStackSize, onTaskEnd)
    private val second = ElasticExecutorCell("elastic-artery2", config.secondArteryPoolSize, config.threadStackSize, onTaskEnd)
    private val third = ElasticExecutorCell("elastic-artery3", config.thirdArteryPoolSize, config.threadStackSize, onTaskEnd)

    fun execute(task: ElasticTask): Boolean {
        val cells = when (task.priority) {
            ElasticTask.Priority.HIGH -> listOf(first, second, third)
            ElasticTask.Priority.NORMAL -> listOf(second, third)
            ElasticTask.Priority.LOW -> listOf(third)
        }
        return cells.any { it.execute(task) }
    }
}
