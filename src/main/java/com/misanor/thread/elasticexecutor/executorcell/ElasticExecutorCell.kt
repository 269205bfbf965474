package com.misanor.thread.elasticexecutor.executorcell

import com.misanor.thread.elasticexecutor.task.ElasticTask
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * A pool of at most [size] threads that takes a task only while one of them is free; when a task
 * ends, [onTaskEnd] runs so the scheduler can hand out the next one.
 */
internal open class ElasticExecutorCell(
    private val name: String,
    private val size: Int,
    private val stackSize: Long,
    private val onTaskEnd: (ElasticTask) -> Unit
) {
    private val running = AtomicInteger()
    private val threadCount = AtomicInteger()

    private val executor: ThreadPoolExecutor by lazy {
        // A thread ends its task's callback before it is free again; the queue holds the next task
        // for that short while. Idle threads end after 30 s.
        ThreadPoolExecutor(size, size, 30L, TimeUnit.SECONDS, LinkedBlockingQueue(), ThreadFactory { r ->
            Thread(null, r, "$name-${threadCount.incrementAndGet()}", stackSize)
        }).apply { allowCoreThreadTimeOut(true) }
    }

    val runningCount: Int get() = running.get()

    fun isIdle(): Boolean = running.get() == 0

    fun execute(task: ElasticTask): Boolean {
        if (running.get() >= size) return false
        running.incrementAndGet()
        task.callback = object : ElasticTask.Callback {
            override fun onExecuteStart() {}

            override fun onExecuteComplete() {
                running.decrementAndGet()
                onTaskEnd(task)
            }
        }
        executor.execute(task)
        return true
    }

    fun shutDown() {
        executor.shutdown()
    }
}
