package com.finance.happywss.dataengine

/**
 * describe: 每秒QPS
 */
interface RateLimiter {
    /**
     * 获取是否允许接口调用
     *
     * @return
     */
    fun acquire(): Boolean
}
