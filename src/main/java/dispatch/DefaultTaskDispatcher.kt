/*
 * Runs coroutines on the shared Scheduler in the default task mode. Plain dispatches and yields
 * differ only in the flag that is passed.
 */
package dispatch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.internal.checkParallelism

object DefaultTaskDispatcher : CoroutineDispatcher() {

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        Scheduler.instance.dispatch(block, SchedulerConstants.DEFAULT_TASK_MODE, false)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        // The true flag marks this as a yield dispatch, while dispatch passes false.
        Scheduler.instance.dispatch(block, SchedulerConstants.DEFAULT_TASK_MODE, true)
    }

    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        // Throws if parallelism is below 1.
        parallelism.checkParallelism()
        // At or above the scheduler's maximum no limit applies, so the dispatcher returns itself.
        if (parallelism >= SchedulerConstants.MAX_PARALLELISM) return this
        return super.limitedParallelism(parallelism)
    }
}
