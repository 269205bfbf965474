/*
 * Turns the callback-based HttpClient into suspend calls. callServer attaches a listener to a GET
 * or POST callback object and hands that object to the HttpClient singleton. await wraps
 * callServer in suspendCoroutine, and the listener resumes the coroutine with a SimpleResponse.
 * The response's first argument codes the outcome: 0 success with data, 1 error with a resource
 * id, 2 server error with a message, 3 unauthorized, 4 cancelled.
 */
package com.binance.common.library.extensions

import android.util.Log
import com.binance.common.library.http_callback.SimpleAppGetCallback
import com.binance.common.library.http_callback.SimpleAppPostCallback
import com.binance.common.library.http_callback.SimpleResponse
import com.binance.common.library.http_callback.SimpleResponseListener
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * 网络请求协程扩展
 */
/**
 * 协程 Get方式请求
 */
fun <T : SimpleAppGetCallback<E>, E> T.callServer(listener: SimpleResponseListener<E>) {
    // The listener is attached before the callback is queued, so it is already registered when the
    // client reports an outcome.
    this.addListener(listener)
    HttpClient.getInstance().addGetDataCallback(this)
}

/**
 * 协程 Post方式请求
 */
fun <T : SimpleAppPostCallback<E>, E> T.callServer(listener: SimpleResponseListener<E>) {
    this.addListener(listener)
    // POST callbacks go through the JSON-object entry point rather than the GET one.
    HttpClient.getInstance().addPostJSONObjectCallback(this)
}

/**
 * 协程方式 Get请求执行网络请求
 */
suspend fun <T : SimpleAppGetCallback<E>, E> T.await() : SimpleResponse<E> = suspendCoroutine { continuation ->
    this.callServer(object : SimpleResponseListener<E> {
        // No resume happens here, so the coroutine stays suspended until one of the outcome
        // handlers below runs.
        override fun onRequest(httpURI: Any?, dataType: BaseHttpCallback.DataType) {
            super.onRequest(httpURI, dataType)
            //发起请求
        }

        // Each handler resumes the same continuation, so only one may fire per request; a second
        // resume on a suspendCoroutine continuation throws IllegalStateException.
        override fun onSuccess(result: E?, dataType: BaseHttpCallback.DataType) {
            //网络请求返回类型是数据 或者 BaseResp<T>
            continuation.resume(SimpleResponse(0, data = result, dataType = dataType))
        }

        // Code 1 carries a string resource id in msgResId for the caller to resolve, not a text
        // message.
        override fun onError(errorCode: Int, res: Int) {
            //网络请求返回类型是 业务code，目前用于Res值返回错误
           continuation.resume(SimpleResponse(1, code = errorCode, msgResId = res))
        }

        // Code 2 carries the server's own error text in msg.
        override fun onServerError(errorCode: Int, errorMsg: String) {
            //网络请求接口返回业务Code错误
            continuation.resume(SimpleResponse(2, code = errorCode, msg = errorMsg))
        }

        // Codes 3 and 4 carry no payload, only the outcome code.
        override fun onUnauthorized() {
            super.onUnauthorized()
            //401处理
            continuation.resume(SimpleResponse(3))
        }

        override fun onCancelled() {
            super.onCancelled()
            //取消请求
            continuation.resume(SimpleResponse(4))
        }
    })
}

/**
 * 协程方式 Post请求执行网络请求
 */
suspend fun <T : SimpleAppPostCallback<E>, E> T.await() : SimpleResponse<E> = suspendCoroutine { continuation ->
    try {
        this.callServer(object : SimpleResponseListener<E> {
            override fun onRequest(httpURI: Any?, dataType: BaseHttpCallback.DataType) {
                super.onRequest(httpURI, dataType)
                //发起请求
            }

            override fun onSuccess(result: E?, dataType: BaseHttpCallback.DataType) {
                //网络请求返回类型是数据 或者 BaseResp<T>
                continuation.resume(SimpleResponse(0, data = result, dataType = dataType))
            }

            // The Int named errorMsg is a resource id and goes into msgResId, as in the GET
            // version.
            override fun onError(errorCode: Int, errorMsg: Int) {
                //网络请求返回类型是 业务code，目前用于Res值返回错误
                continuation.resume(SimpleResponse(1, code = errorCode, msgResId = errorMsg))
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                //网络请求接口返回业务Code错误
                continuation.resume(SimpleResponse(2, code = errorCode, msg = errorMsg))
            }

            override fun onUnauthorized() {
                super.onUnauthorized()
                //401处理
                continuation.resume(SimpleResponse(3))
            }

            override fun onCancelled() {
                super.onCancelled()
                //取消请求
                continuation.resume(SimpleResponse(4))
            }
        })
    }catch (e: java.lang.Exception){
        Log.e("SimpleCorouHttpError-->",e.message?:"")
        // Only exceptions thrown while registering the request reach this catch; they fail the
        // awaiting coroutine instead of leaving it suspended.
        continuation.resumeWithException(e)
    }
}
