/*
 * Body of a flow builder that emits elapsed time without end. With a 500 ms interval it emits 0,
 * 500, 1000 and so on, waiting one interval between values. It runs until the collector's
 * coroutine is cancelled.
 */
package com.binance.hybrid.videochat.videocall.view

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class VideoCallResultActivityTimerFlowClosure(
    private val intervalMillis: Long
) : suspend (FlowCollector<Long>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Long>) {
        var timestamp = 0L
        while (true) {
            collector.emit(timestamp)
            timestamp += intervalMillis
            delay(intervalMillis)
        }
    }
}
