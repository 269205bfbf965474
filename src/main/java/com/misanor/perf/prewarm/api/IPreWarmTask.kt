package com.misanor.perf.prewarm.api

/**
 * 预热任务接口
 * 用于在特定时机触发数据预加载或资源初始化
 */
interface IPreWarmTask {
    /**
     * 执行预热逻辑
     * @param input 输入参数
     */
    fun run(input: Any?): Boolean
}
