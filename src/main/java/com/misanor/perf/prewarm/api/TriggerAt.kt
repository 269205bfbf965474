package com.misanor.perf.prewarm.api

/**
 * 预热触发注解
 * @param keys 预热标识 Key 数组（路由 Path 或页面类名）
 * @param trigger 触发时机枚举
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class TriggerAt(
    val keys: Array<String>,
    val trigger: PreWarmTriggerType
)
