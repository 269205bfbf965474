/*
 * Adapts java.util.concurrent.Executor so that every non-null Runnable goes to
 * ElasticTaskScheduler as a concurrent task.
 */
package com.misanor.thread.elasticexecutor

import com.misanor.thread.elasticexecutor.scheduler.ElasticTaskScheduler
import com.misanor.thread.elasticexecutor.task.ElasticTask
import java.util.concurrent.Executor

/**
 * 执行器，提交的任务交给 ElasticTaskScheduler 并发调度
 *
 * @see com.misanor.thread.elasticexecutor.task.ElasticTask
 * @see runOnWorkThreadImmediately
 * @see runOnWorkThreadSerially
 * @param priority 提交任务的优先级，任务本身是 ElasticTask 时使用任务自己的优先级
 */
class ElasticExecutor(val priority: ElasticTask.Priority = ElasticTask.Priority.NORMAL) : Executor {

    override fun execute(command: Runnable?) {
        command?.let {
            // A task that is an ElasticTask keeps its own priority, and other tasks get the
            // executor's priority. A null command is silently dropped.
            val taskPriority = if(it is ElasticTask) it.priority else priority
            ElasticTaskScheduler.postAddConcurrentTask(it, priority = taskPriority)
        }
    }
}
