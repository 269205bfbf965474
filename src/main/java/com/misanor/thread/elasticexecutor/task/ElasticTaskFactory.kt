/*
 * Builds ElasticTask instances with a unique name made from PREFIX, the name, the group and a
 * shared counter. Null arguments default to empty strings and NORMAL priority.
 */
package com.misanor.thread.elasticexecutor.task

import java.util.concurrent.atomic.AtomicLong

class ElasticTaskFactory : IElasticTaskFactory {
    override fun createElasticTask(
        runnable: Runnable,
        name: String?,
        priority: ElasticTask.Priority?,
        groupName: String?
    ): ElasticTask {
        // For example, name "load", group null and counter value 3 give
        // "ElasticTaskFactory-load--3".
        val taskName = StringBuilder(PREFIX)
            .append("-").append(name ?: "")
            .append("-").append(groupName ?: "")
            .append("-").append(suffixId.incrementAndGet())
            .toString()
        return ElasticTask(
            runnable,
            taskName,
            name ?: "",
            priority ?: ElasticTask.Priority.NORMAL,
            groupName ?: ""
        )
    }

    companion object {
        const val PREFIX = "ElasticTaskFactory"
        /**
         * The counter is shared by every factory instance, and incrementAndGet makes ids start at
         * 1.
         */
        var suffixId = AtomicLong()
    }
}
