/*
 * Adapts OnRequestListener for callers that only need a typed success result: onRequest,
 * onUnauthorized and onCancelled default to doing nothing, while onSuccess has no default and must
 * be implemented.
 */
package com.binance.common.library.http_callback

import com.binance.common.library.listener.OnRequestListener
import com.x.library.httputils.callback.base.BaseHttpCallback

interface SimpleResponseListener<T> : OnRequestListener {

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {

    }

    fun onSuccess(obj: T?, type: BaseHttpCallback.DataType)

    override fun onUnauthorized() {}

    override fun onCancelled() {}
}
