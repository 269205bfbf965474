package com.misanor.perf.prewarm.api

/**
 * 预热触发时机枚举
 */
enum class PreWarmTriggerType {
    /**
     * 由 Router 路由调度触发
     */
    ROUTER,

    /**
     * 页面渲染完成回调触发
     */
    PAGE_RENDER_COMPLETED
}
