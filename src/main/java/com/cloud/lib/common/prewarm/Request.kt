package com.cloud.lib.common.prewarm

import java.util.concurrent.CountDownLatch

class Request<T> {
    var loading: Boolean = false

    var success: Boolean = false

    var expiredTime: Long = 10000L

    var startTime: Long = 0L

    var endTime: Long = 0L

    var error: Throwable? = null

    var errorCode: Int = -999

    var errorMsg: String = ""

    /**
     * A single count, so one countDown releases every waiter, and the latch cannot be reused once
     * it is released.
     */
    var cdl: CountDownLatch = CountDownLatch(1)

    var data: T? = null

    /** The server's time of the answer (ResponseHolder.getTimestamp), handed on with the cached data. */
    var timestamp: Long = 0L
}
