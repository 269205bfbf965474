package com.misanor.startup

import com.misanor.startup.api.IInitializer
import com.misanor.startup.log.CostTimesModel
import com.misanor.startup.log.InitializerRuntimeModel

/**
 * 监听分发器任务执行的过程
 */
interface IAppInitializerListener {
    /**
     * 任务按照依赖关系进行排序的队列
     *
     * @param result 排序任务列表
     */
    fun onSortCompleted(result: List<IInitializer<*, *>>)

    /**
     * 每个 Initializer 执行完毕的回调
     *
     * @param initializer           任务
     * @param costTimesModel   任务执行时间记录
     */
    fun onInitializerCompleted(initializer: IInitializer<*, *>?, costTimesModel: CostTimesModel?)

    /**
     * 所有 Initializer 执行完毕的回调
     *
     * @param totalMainThreadCostTime 主线程阻塞时间
     * @param costTimesModels 任务执行时间记录
     */
    fun onAllInitializerCompleted(totalMainThreadCostTime: Long, costTimesModels: MutableList<CostTimesModel>)

    /**
     * 触发超时时间后的回调
     *
     * @param exception 异常信息
     * @param initializerRuntimeModels 未完成的任务记录List
     */
    fun onWaitTimeout(exception: Exception, initializerRuntimeModels: MutableList<InitializerRuntimeModel>)
}
