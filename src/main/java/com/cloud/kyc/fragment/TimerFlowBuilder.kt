package com.cloud.kyc.fragment

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Emits the elapsed time in steps of intervalMillis, without end.
class TimerFlowBuilder(private val intervalMillis: Long) : suspend (FlowCollector<Long>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Long>) {
        // Counts elapsed milliseconds; 100 ms interval emits 0, 100, 200, and so on.
        var timerCount: Long = 0
        while (true) {
            // Emits before delaying, so 0 arrives immediately.
            collector.emit(timerCount)
            timerCount += intervalMillis
            delay(intervalMillis)
        }
    }
}
