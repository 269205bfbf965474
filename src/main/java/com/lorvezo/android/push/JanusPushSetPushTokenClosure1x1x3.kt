/*
 * Handles a failed push-token upload by printing the error, suspending 30 seconds, then returning
 * true.
 */
package com.lorvezo.android.push

import kotlinx.coroutines.delay

/**
 * PUSH token上报失败后等待30秒再重试
 */
internal class JanusPushSetPushTokenClosure1x1x3 : suspend (Throwable) -> Boolean {

    override suspend fun invoke(e: Throwable): Boolean {
        e.printStackTrace()
        delay(30 * 1000L)
        return true
    }
}
