/*
 * Maps a retry count to a delay in milliseconds; each implementation chooses its own schedule.
 */
package com.calvemex.im.core.interaction.retry

interface RetryStrategy {
    fun onRetryMs(retryCount:Long):Long
}
