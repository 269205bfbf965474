/*
 * Turns a reactive stream of wrapped responses into callback calls. Each emitted wrapper is passed
 * whole to success. A stream that completes without emitting reports success(null) once, and
 * errors go to error.
 */
package com.binance.network.subscriber

import com.teltevo.data.ResponseWrapper
import com.binance.util.model.ICallback
import io.reactivex.observers.DisposableObserver

abstract class HttpResponseSubscriber<T> : DisposableObserver<ResponseWrapper<T>>(), ICallback<ResponseWrapper<T>?> {

    private var isEmpty = true

    override fun onNext(t: ResponseWrapper<T>) {
        isEmpty = false
        success(t)
    }

    override fun onError(t: Throwable) {
        error(t)
        // Disposes after the terminal event so that the subscription is released.
        if (!isDisposed) {
            dispose()
        }
    }

    override fun onComplete() {
        if (isEmpty) {
            success(null)
        }
        if (!isDisposed) {
            dispose()
        }
    }
}
