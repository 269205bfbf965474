/*
 * Measures uptime milliseconds, which exclude deep sleep, between start and stop; duration stays 0
 * until the first stop.
 */
package com.misanor.apm.uiblock

import android.os.SystemClock

internal class TimeTrace {
    private var startTime = 0L
    private var endTime = 0L

    var duration = 0L
        private set

    fun start() {
        startTime = SystemClock.uptimeMillis()
    }

    fun stop() {
        endTime = SystemClock.uptimeMillis()
        duration = endTime - startTime
    }
}
