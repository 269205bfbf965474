package com.misanor.startup

import java.util.concurrent.Executor

/**
 * AppInitializerManager Config
 *
 * @param logEnable 是否打开log日志
 * @param awaitTimeout 还有未完成的任务时等待的最长超时时间（ms）
 * @param executor 创建所有任务的线程池执行器，使用接口执行器
 * @param priorityEnable 是否开启任务优先级
 */
class Config constructor(
    val logEnable: Boolean = false,
    val awaitTimeout: Long = AWAIT_TIMEOUT,
    val executor: Executor? = null,
    val priorityEnable: Boolean = false,
    val includeAnnotationInitializers: Boolean = true,
    val appInitializerListener: IAppInitializerListener? = null
) {
    /**
     * Default wait limit in milliseconds, used when no awaitTimeout is passed.
     */
    companion object {
        const val AWAIT_TIMEOUT = 10000L
    }
}
