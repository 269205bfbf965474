/*
 * Wraps a Runnable as a scheduler Task that releases its context after running.
 */
package dispatch

import kotlinx.coroutines.classSimpleName
import kotlinx.coroutines.hexAddress

internal class RunnableTask(
        @JvmField val block: Runnable,
        submissionTime: Long,
        taskContext: TaskContext
) : Task(submissionTime, taskContext) {

    override fun run() {
        try {
            block.run()
        } finally {
            // This is in finally, so the context is released even when the block throws.
            taskContext.release()
        }
    }

    override fun toString() = "Task[${block.classSimpleName}@${block.hexAddress}, $submissionTime, $taskContext]"
}
