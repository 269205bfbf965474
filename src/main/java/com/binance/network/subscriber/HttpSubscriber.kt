/*
 * Unwraps each response and passes its result, cast to T, to success. A stream that completes
 * without emitting reports success(null), and both terminal events dispose the observer.
 */
package com.binance.network.subscriber

import com.teltevo.data.ResponseWrapper
import com.binance.util.model.ICallback
import io.reactivex.observers.DisposableObserver

abstract class HttpSubscriber<T> : DisposableObserver<ResponseWrapper<T>>(), ICallback<T> {

    private var isEmpty = true

    override fun onNext(t: ResponseWrapper<T>) {
        isEmpty = false
        success(t.result as T)
    }

    override fun onError(t: Throwable) {
        error(t)
        if (!isDisposed) {
            dispose()
        }
    }

    override fun onComplete() {
        if (isEmpty) {
            success(null as T)
        }
        if (!isDisposed) {
            dispose()
        }
    }
}
