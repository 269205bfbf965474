/*
 * Top-level entry points, which Java callers reach through the class ElasticExecutorKt. config
 * stores the configuration on ElasticTaskScheduler and starts StatsManager. Each runOnWorkThread
 * variant fixes a priority, delay or serial group and forwards to the scheduler's concurrent or
 * serial post. The short overloads fill in an empty task name, NORMAL priority or the group
 * "globalSerial".
 */
@file:JvmName("ElasticExecutorKt")

package com.misanor.thread.elasticexecutor

import com.misanor.thread.elasticexecutor.scheduler.ElasticTaskScheduler
import com.misanor.thread.elasticexecutor.stats.StatsManager
import com.misanor.thread.elasticexecutor.task.ElasticTask

/**
 * 配置线城池信息
 */
fun config(elasticConfig: ElasticConfig) {
    with(ElasticTaskScheduler){
        ElasticTaskScheduler.config = elasticConfig
        // Inside with(ElasticTaskScheduler), config here is the scheduler property just assigned,
        // so StatsManager receives the stats settings of elasticConfig. The assignment must come
        // first.
        StatsManager.init(config.statsConfig)
    }

}

/**********************************************底层线程池操作 添加子任务*****************************************************/

/**
 * 并发执行,
 * 任务会扔到动脉阻塞线程池，
 * 动脉中的任务会根据权重策略动态扔到静脉里并发执行
 * taskName 当前任务tag
 */
fun runOnWorkThread(runnable: Runnable, taskName: String) {
    ElasticTaskScheduler.postAddConcurrentTask(runnable, taskName, ElasticTask.Priority.NORMAL)
}

/**
 *
 * 并发延期执行,
 * 任务会扔到动脉阻塞线程池，延期时间后进行第一次策略判断，
 * 动脉中的任务会根据权重策略动态扔到静脉里并发执行
 *
 * delayMills 延期时长
 * taskName 当前任务tag
 * priority 任务扔到动脉里面的优先级权重
 */
fun runOnWorkThreadDelayed(
    runnable: Runnable,
    delayMills: Long,
    taskName: String,
    priority: ElasticTask.Priority
) {
    // The delay is passed last, after the task name and priority.
    ElasticTaskScheduler.postAddConcurrentTask(runnable, taskName, priority, delayMills)
}

/**
 * 并发闲时执行,
 * 任务以低优先级扔到动脉阻塞线程池
 * taskName 当前任务tag
 */
fun runOnWorkThreadIdle(runnable: Runnable, taskName: String) {
    ElasticTaskScheduler.postAddConcurrentTask(runnable, taskName, ElasticTask.Priority.LOW)
}

/**
 * 并发紧急执行,
 * 任务以高优先级扔到动脉阻塞线程池，
 * 动脉中的任务会根据权重策略动态扔到静脉里并发执行
 * taskName 当前任务tag
 */
fun runOnWorkThreadImmediately(runnable: Runnable, taskName: String) {
    ElasticTaskScheduler.postAddConcurrentTask(runnable, taskName, ElasticTask.Priority.HIGH)
}


/**
 * 串行执行,
 * 任务会扔到动脉阻塞线程池，
 * 动脉中 串行组队 的任务会根据策略动态扔到静脉里串行执行
 *
 * taskName 当前任务tag
 * serialGroupName 串行组队所有任务的组名字
 */
fun runOnWorkThreadSerially(runnable: Runnable, taskName: String, serialGroupName: String) {
    ElasticTaskScheduler.postAddSerialTask(runnable, taskName, serialGroupName)
}

// -------------------------------更多 runOnWorkThread 重载方法

fun runOnWorkThreadDelayed(runnable: Runnable, delayMills: Long) {
    // A delayed task with no name or priority is posted as NORMAL with an empty name.
    runOnWorkThreadDelayed(runnable, delayMills, "", ElasticTask.Priority.NORMAL)
}

fun runOnWorkThreadSerially(runnable: Runnable) {
    // Every serial call without a group shares "globalSerial" with all other such calls.
    runOnWorkThreadSerially(runnable, "", "globalSerial")
}

fun runOnWorkThreadDelayed(runnable: Runnable, delayMills: Long, taskName: String) {
    runOnWorkThreadDelayed(runnable, delayMills, taskName, ElasticTask.Priority.NORMAL)
}

fun runOnWorkThreadSerially(runnable: Runnable, taskName: String) {
    // Named serial tasks without a group still join the shared "globalSerial" group.
    runOnWorkThreadSerially(runnable, taskName, "globalSerial")
}

fun runOnWorkThread(runnable: Runnable) {
    // Runs at NORMAL priority with an empty task name.
    runOnWorkThread(runnable, "")
}

fun runOnWorkThreadIdle(runnable: Runnable) {
    runOnWorkThreadIdle(runnable, "")
}

fun runOnWorkThreadImmediately(runnable: Runnable) {
    runOnWorkThreadImmediately(runnable, "")
}
