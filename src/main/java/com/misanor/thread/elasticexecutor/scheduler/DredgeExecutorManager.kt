package com.misanor.thread.elasticexecutor.scheduler

import android.os.SystemClock
import com.misanor.thread.elasticexecutor.ElasticConfig
import com.misanor.thread.elasticexecutor.LogUtils
import com.misanor.thread.elasticexecutor.executorcell.ElasticExecutorCell
import com.misanor.thread.elasticexecutor.task.ElasticTask

/**
 * The extra (dredge) pools that open while the concurrent queue stays blocked. Level 0 opens
 * none; each level up opens the next pool (first, second, then the disaster pool). The level goes
 * up when the queue's block weight reaches the upgrade threshold and the last change is older
 * than the upgrade protect time (or at once from the immediate threshold), and down when the
 * weight falls to the downgrade threshold and the last change is older than the downgrade
 * protect time. Tasks already running on a closed pool finish there.
 */
internal class DredgeExecutorManager(config: ElasticConfig.DredgeConfig) {
    private val strategy = config.strategyConfig
    private val onTaskEnd: (ElasticTask) -> Unit = { ElasticTaskScheduler.postScheduleConcurrentTask() }
    private val cells = listOf(
        ElasticExecutorCell("elastic-dredge1", config.fistDredgePoolSize, config.threadStackSize, onTaskEnd),
        ElasticExecutorCell("elastic-dredge2", config.secondDredgePoolSize, config.threadStackSize, onTaskEnd),
        ElasticExecutorCell("elastic-disaster", config.disasterDredgePoolSize, config.threadStackSize, onTaskEnd)
    )
    private val sizes = listOf(config.fistDredgePoolSize, config.secondDredgePoolSize, config.disasterDredgePoolSize)

    var level = 0
        private set
    private var lastChangeTime = 0L

    fun execute(task: ElasticTask): Boolean = cells.take(level).any { it.execute(task) }

    /**
     * Moves the level one step as the block weight asks and returns how many threads that
     * opened (negative when a pool closed, 0 when nothing changed). A wanted upgrade that its
     * protect time still holds back is looked at again when that time is over.
     */
    fun adjustDredgeStrategy(): Int {
        val weight = ElasticTaskScheduler.queueBlockWeight
        val sinceChange = SystemClock.elapsedRealtime() - lastChangeTime
        if (weight >= strategy.upgradeBlockWeightThreshold && level < cells.size) {
            if (weight >= strategy.upgradeImmediatelyBlockWeightThreshold || sinceChange >= strategy.upgradeProtectTime) {
                level++
                lastChangeTime = SystemClock.elapsedRealtime()
                LogUtils.d(msg = "dredge upgrade to $level, block weight $weight")
                return sizes[level - 1]
            }
            ElasticTaskScheduler.postDredgeConcurrentTask(strategy.upgradeProtectTime - sinceChange)
        } else if (weight <= strategy.downgradeBlockWeightThreshold && level > 0 && sinceChange >= strategy.downgradeProtectTime) {
            level--
            lastChangeTime = SystemClock.elapsedRealtime()
            LogUtils.d(msg = "dredge downgrade to $level, block weight $weight")
            return -sizes[level]
        }
        return 0
    }
}
