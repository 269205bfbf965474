/*
 * Stepped delays: 200 ms for counts up to 2 (zero and negative included), 2 s up to 5, otherwise
 * 30 s.
 */
package com.calvemex.im.core.interaction.retry

class DefaultRetryStrategy : RetryStrategy {

    override fun onRetryMs(retryCount: Long): Long {
        return if (retryCount <= 2L){
            200
        }else if (retryCount <= 5L){
            2 * 1000
        } else {
            30 * 1000L
        }
    }
}
