package com.misanor.perf.prewarm.api

/**
 * 预热任务收集器接口
 * 由生成的实现类实现，用于收集各个模块的预热任务
 */
interface IPreWarmTaskCollector {
    /**
     * 获取按触发类型和 Key 分组的任务映射表
     * 结构：TriggerType -> Key -> List<Task>
     */
    fun getPreWarmTaskMap(): Map<PreWarmTriggerType, Map<String, List<IPreWarmTask>>>
}
