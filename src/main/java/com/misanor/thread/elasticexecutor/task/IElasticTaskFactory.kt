/*
 * Contract for building an ElasticTask from a Runnable with optional name, priority and group.
 */
package com.misanor.thread.elasticexecutor.task

interface IElasticTaskFactory {

    /**
     * 创建ElasticTask
     */
    fun createElasticTask(
        runnable: Runnable,
        name: String?, //ElasticTask Name,
        priority: ElasticTask.Priority?,
        group: String?,
    ): ElasticTask
}
