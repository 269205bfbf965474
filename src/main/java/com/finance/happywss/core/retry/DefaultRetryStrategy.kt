/*
 * Gives RetryStrategy a stepped backoff, and counts of zero or below also fall in the 200 ms
 * branch.
 */
package com.finance.happywss.core.retry

/**
 * describe: 默认策略
 */
class DefaultRetryStrategy : RetryStrategy {
    override fun onRetryMs(retryCount: Long): Long {
        //时间间隔：前2次0.2s，第3~5次2s，之后30s
        return when {
            retryCount <= 2 -> 200
            retryCount <= 5 -> 2000
            else -> 30000
        }
    }
}
