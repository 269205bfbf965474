package com.misanor.thread.elasticexecutor.executorcell

import com.misanor.thread.elasticexecutor.ElasticConfig
import com.misanor.thread.elasticexecutor.scheduler.ElasticTaskScheduler

/**
 * One thread that runs the tasks of the serial group bound to it, one after another: when a task
 * ends, the scheduler is asked for the group's next one.
 */
internal class SerialExecutorCell(var serialGroupName: String) : ElasticExecutorCell(
    "elastic-serial", 1, ElasticConfig.THREAD_STACK_SIZE,
    { task -> ElasticTaskScheduler.postScheduleSerialTask(task.groupName) }
)
