/*
 * A coroutine exception handler registered under CoroutineExceptionHandler's key, so it takes the
 * handler slot in any context it joins; its handleException takes no action.
 */
package com.cloud.klineinternal.market

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class MarketExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {

    }
}
