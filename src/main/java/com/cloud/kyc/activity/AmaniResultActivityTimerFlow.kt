/*
 * Emits 0 at once, then a value grown by intervalMillis after each delay, until its collector is
 * cancelled.
 */
package com.cloud.kyc.activity

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 定时器
 */
fun timerFlow(intervalMillis: Long): Flow<Long> = flow {
    var counter = 0L
    while (true) {
        emit(counter)
        counter += intervalMillis
        delay(intervalMillis)
    }
}
