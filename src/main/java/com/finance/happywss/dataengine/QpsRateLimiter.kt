/*
 * Allows at most rate acquisitions per interval. The first call, or any call made after the
 * interval has passed since the window began, refills the quota and starts a new window. After
 * that, a compare-and-set loop takes one permit.
 */
package com.finance.happywss.dataengine

import android.os.SystemClock
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * describe: qps
 */
class QpsRateLimiter(interval: Long, val timeUnit: TimeUnit, private val rate: Int) : RateLimiter {
    private var lastTime: Long = 0
    private var interval: Long
    private val remained = AtomicInteger(rate)

    init {
        // Stored in milliseconds so it can be compared with SystemClock.elapsedRealtime.
        this.interval = timeUnit.toMillis(interval)
    }

    override fun acquire(): Boolean {
        var acquire = false
        val now = SystemClock.elapsedRealtime()
        synchronized(this) {
            // lastTime of 0 marks that no window has started yet. For example, with an interval of
            // 1 s and rate 2, calls at 0.1, 0.2 and 0.3 s return true, true and false.
            if (lastTime == 0L || now > lastTime + interval) {
                remained.set(rate)
                lastTime = now
            }
        }
        var cur = remained.get()
        // 并发竞争失败时重试，直到成功或配额用尽
        while (cur > 0 && !acquire) {
            // A failed CAS means another thread changed the count. The count is then reread and
            // tried again until a permit is taken or none are left.
            acquire = remained.compareAndSet(cur, cur - 1)
            cur = remained.get()
        }
        return acquire
    }
}
