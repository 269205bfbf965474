/*
 * Turns RxJava Observables of ResponseWrapper into suspending calls. awaitThrows subscribes with
 * an HttpSubscriber on a dispatcher (IO by default) and resumes with the success value or the
 * error. If the coroutine is cancelled, it disposes the subscription. The public await variants
 * wrap it and return null on failure, but they rethrow CancellationException so cancellation still
 * propagates.
 */
package com.calvemex.im.core.network

import com.teltevo.data.ResponseWrapper
import com.binance.network.subscriber.HttpSubscriber
import com.calvemex.im.core.util.MellaZoLog
import io.reactivex.Observable
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * PublishedApi lets the public inline await functions call this internal function.
 */
@PublishedApi
internal fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO

suspend inline fun <T> Observable<ResponseWrapper<T>>.await(
    dispatcher: CoroutineDispatcher = ioDispatcher()
): T? = try {
    awaitThrows(dispatcher)
} catch (e: Throwable) {
    when (e) {
        is CancellationException -> throw e
        else -> null
    }
}


/**
 * A null receiver calls onSuccess(null) and returns null without subscribing; this variant always
 * uses the IO dispatcher.
 */
suspend inline fun <T> Observable<ResponseWrapper<T>>?.await(
    crossinline onSuccess: (T?) -> Unit
): T? {
    if (this == null) {
        onSuccess(null)
        return null
    }
    return try {
        // onSuccess runs after withContext returns, so it runs in the caller's context, not on IO.
        this.awaitThrows().apply {
            onSuccess(this)
        }
    } catch (e: Throwable) {
        when (e) {
            is CancellationException -> throw e
            else -> {
                MellaZoLog.w("RxCoroutines==> $e")
                null
            }
        }
    }
}

suspend inline fun <T> Observable<ResponseWrapper<T>>?.await(
    crossinline onSuccess: (T?) -> Unit,
    crossinline onError: (e: Throwable) -> Unit
): T? {
    if (this == null) {
        onSuccess(null)
        return null
    }
    return try {
        // An exception thrown by onSuccess is caught below and goes to onError.
        awaitThrows().apply {
            onSuccess(this)
        }
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        onError(e)
        return null
    }
}



@PublishedApi
internal suspend fun <T> Observable<ResponseWrapper<T>>.awaitThrows(
    dispatcher: CoroutineDispatcher = ioDispatcher()
): T = withContext(dispatcher) {
    suspendCancellableCoroutine<T> { cont ->
        doOnSubscribe { d ->
            // invokeOnCancellation：取消协程时，解除订阅
            cont.invokeOnCancellation {
                d.dispose()
            }
        }.subscribeWith(object : HttpSubscriber<T>() {
            override fun error(e: Throwable) {
                cont.resumeWithException(e)
            }

            override fun success(result: T) {
                cont.resume(result)
            }
        })
    }
}
