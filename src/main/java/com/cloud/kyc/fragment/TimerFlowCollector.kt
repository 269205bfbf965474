/*
 * Endless timer flow that emits elapsed milliseconds 0, interval, 2 × interval and so on, waiting
 * one interval after each, until its collector is cancelled.
 */
package com.cloud.kyc.fragment

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * timer定时器
 */
class TimerFlowCollector(private val intervalMillis: Long) : suspend (FlowCollector<Long>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Long>) {
        var i = 0L
        while (true) {
            collector.emit(i)
            i += intervalMillis
            delay(intervalMillis)
        }
    }
}
