/*
 * Maps the current retry count to the delay in milliseconds before that retry.
 */
package com.finance.happywss.core.retry

/**
 * describe: 重连策略
 */
interface RetryStrategy {
    fun onRetryMs(retryCount: Long): Long
}
