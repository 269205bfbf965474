/*
 * Callbacks for the outcomes of an HTTP request: typed data, error codes, server messages,
 * cancellation and unauthorized responses.
 */
package com.binance.common.library.listener

import com.x.library.httputils.callback.base.BaseHttpCallback

interface OnRequestListener {
    fun onRequest(obj: Any?, type: BaseHttpCallback.DataType)

    fun onError(errorCode: Int, resStr: Int)

    fun onCancelled()

    fun onServerError(errorCode: Int, errorMsg: String)

    fun onUnauthorized()
}
