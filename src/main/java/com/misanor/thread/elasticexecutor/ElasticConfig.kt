/*
 * Holds the pool settings as immutable nested config classes whose defaults come from the
 * companion constants, so a caller can override one group (artery sizes, dredge sizes and
 * strategy, task weights, stats) and keep the defaults for the rest. The dredge strategy pairs
 * each upgrade or downgrade block-weight line with a protect time in milliseconds, plus a higher
 * weight line meant to skip that protect time. Stats settings default to null, and debug defaults
 * to false.
 */
package com.misanor.thread.elasticexecutor

import com.misanor.thread.elasticexecutor.stats.IStatsReporter

/**
 * 弹性线程池配置：动脉、静脉线程池大小，任务阻塞权重，统计配置及 debug 开关
 */
class ElasticConfig(
    val arteryConfig: ArteryConfig = ArteryConfig(),
    val dredgeConfig: DredgeConfig = DredgeConfig(),
    val taskBlockWeightConfig: TaskBlockWeightConfig = TaskBlockWeightConfig(),
    val statsConfig: StatsConfig? = null,
    val debug: Boolean = false
) {
    /**
     * Compile-time defaults used by the nested constructors, so changing one here changes every
     * config built without that argument.
     */
    companion object {
        // 第一、第二、第三动脉最大线程数
        const val FIRST_ARTERY_POOL_SIZE = 2
        const val SECOND_ARTERY_POOL_SIZE = 2
        /**
         * With the defaults, the three artery pools add up to 2 + 2 + 6 = 10 threads.
         */
        const val THIRD_ARTERY_POOL_SIZE = 6

        // 第一、第二静脉及灾备静脉最大线程数
        const val FIRST_DREDGE_POOL_SIZE = 4
        const val SECOND_DREDGE_POOL_SIZE = 6
        /**
         * With the defaults, the dredge pools add up to 4 + 6 + 30 = 40 threads, and the disaster
         * pool alone holds 30 of them.
         */
        const val DISASTER_DREDGE_POOL_SIZE = 30

        // 线程栈空间
        const val THREAD_STACK_SIZE = 512 * 1024L

        // 升级到静脉策略临界线(任务filed：blockWeight)
        const val DREDGE_STRATEGY_UPGRADE_BLOCK_WEIGH_THRESHOLD = 10L

        // 升级到新静脉保护时间(毫秒)
        const val DREDGE_STRATEGY_UPGRADE_PROTECT_TIME = 500L

        // 降级到动脉策略临界线(所有堵塞任务的权重和)
        const val DREDGE_STRATEGY_DOWNGRADE_BLOCK_WEIGHT_THRESHOLD = 2L

        // 降级到动脉保护时间(毫秒)
        const val DREDGE_STRATEGY_DOWNGRADE_PROTECT_TIME = 3000L

        // 升级策略临界值，权重超过此初相当于有巨大静脉策略保护，无视静脉初始化保护时间问题
        const val DREDGE_STRATEGY_UPGRADE_IGNORE_PROTECT_TIME_BLOCK_WEIGHT_THRESHOLD = 30L

        /**
         * 不同任务对应的阻塞任务权重
         * 1. 高优先级 high
         * 2. 正常优先级 normal
         * 3. 低优先级 low
         */
         const val HIGH_PRIORITY_TASK_BLOCK_WEIGHT = 300

         /**
          * Against the default lines, one HIGH task (300) is already past both the upgrade line
          * (10) and the immediate line (30), while NORMAL tasks (5) need two to reach 10.
          */
         const val NORMAL_PRIORITY_TASK_BLOCK_WEIGHT = 5

         /**
          * A single LOW task weighs 1, which is below the default downgrade line of 2.
          */
         const val LOW_PRIORITY_TASK_BLOCK_WEIGHT = 1

        // 任务的最大耗时
       const val THREAD_EXEC_TIME_LIMIT = 1L

    }

    /**
     * Each size defaults to a companion constant, and the stack size is 512 * 1024 = 524288.
     */
    class ArteryConfig(
        val firstArteryPoolSize: Int = FIRST_ARTERY_POOL_SIZE,
        val secondArteryPoolSize: Int = SECOND_ARTERY_POOL_SIZE,
        val thirdArteryPoolSize: Int = THIRD_ARTERY_POOL_SIZE,
        val threadStackSize: Long = THREAD_STACK_SIZE
    )

    /**
     * Weights are Int here, while the strategy thresholds they are compared with are Long.
     */
    class TaskBlockWeightConfig(
        val highPriorityBlockWeight :Int = HIGH_PRIORITY_TASK_BLOCK_WEIGHT,
        val normalPriorityBlockWeight: Int =NORMAL_PRIORITY_TASK_BLOCK_WEIGHT,
        val lowPriorityBlockWeight: Int = LOW_PRIORITY_TASK_BLOCK_WEIGHT
    )

    /**
     * Uses the same stack size default as the artery pools, and nests the strategy thresholds.
     */
    class DredgeConfig(
        val fistDredgePoolSize: Int = FIRST_DREDGE_POOL_SIZE,
        val secondDredgePoolSize: Int = SECOND_DREDGE_POOL_SIZE,
        val disasterDredgePoolSize: Int = DISASTER_DREDGE_POOL_SIZE,
        val threadStackSize: Long = THREAD_STACK_SIZE,
        val strategyConfig: StrategyConfig = StrategyConfig()
    ) {

        /**
         * The immediate-upgrade line defaults to 30, above the normal upgrade line of 10.
         */
        class StrategyConfig(
            val upgradeBlockWeightThreshold: Long = DREDGE_STRATEGY_UPGRADE_BLOCK_WEIGH_THRESHOLD,
            val upgradeProtectTime: Long = DREDGE_STRATEGY_UPGRADE_PROTECT_TIME,
            val upgradeImmediatelyBlockWeightThreshold: Long = DREDGE_STRATEGY_UPGRADE_IGNORE_PROTECT_TIME_BLOCK_WEIGHT_THRESHOLD,
            val downgradeBlockWeightThreshold: Long = DREDGE_STRATEGY_DOWNGRADE_BLOCK_WEIGHT_THRESHOLD,
            val downgradeProtectTime: Long = DREDGE_STRATEGY_DOWNGRADE_PROTECT_TIME,
        )
    }

    /**
     * The exclude lists default to new mutable lists that are exposed only as read-only List, and
     * sampleRate defaults to 1.0f.
     */
    class StatsConfig(
        val execTimeLimit: Long =  THREAD_EXEC_TIME_LIMIT,
        val sampleRate: Float = 1.0f,
        val excludeNames: List<String> = mutableListOf(),
        val excludeGroups: List<String> = mutableListOf(),
        val statsReporter: IStatsReporter? = null
    )
}
