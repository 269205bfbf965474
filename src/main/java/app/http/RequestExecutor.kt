/*
 * Turns the listener-based HTTP post callback into a suspend call. postWithListener attaches a
 * listener and hands the callback to the shared HttpClient. awaitPost suspends until one listener
 * outcome arrives, then resumes with a SimpleResponse whose first argument is the result code
 * listed below.
 */
package app.http

import com.binance.common.library.http_callback.SimpleAppPostCallback
import com.binance.common.library.http_callback.SimpleResponse
import com.binance.common.library.http_callback.SimpleResponseListener
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// Result codes: 0 success, 1 error, 2 server error, 3 unauthorized, 4 cancelled.
suspend fun <T : SimpleAppPostCallback<E>, E> T.awaitPost(): SimpleResponse<E> = suspendCoroutine { continuation ->
    try {
        this.postWithListener(object : SimpleResponseListener<E> {
            override fun onCancelled() {
                // The default handling runs before resuming, as it also does for onUnauthorized;
                // the other outcomes skip it.
                super.onCancelled()
                continuation.resume(SimpleResponse(4))
            }

            override fun onUnauthorized() {
                super.onUnauthorized()
                continuation.resume(SimpleResponse(3))
            }

            override fun onError(errorCode: Int, resStr: Int) {
                continuation.resume(SimpleResponse(1, errorCode, msgResId = resStr))
            }

            override fun onSuccess(obj: E?, type: BaseHttpCallback.DataType) {
                continuation.resume(SimpleResponse(0, data = obj, dataType = type))
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                continuation.resume(SimpleResponse(2, errorCode, msg = errorMsg))
            }
        })
    } catch (e: Exception) {
        // A synchronous failure while posting resumes with code 1, so the caller is not left
        // suspended.
        e.printStackTrace()
        continuation.resume(SimpleResponse(1))
    }
}

fun <T : SimpleAppPostCallback<E>, E> T.postWithListener(listener: SimpleResponseListener<E>) {
    // The listener is registered before the request is handed to the client.
    this.addListener(listener)
    HttpClient.getInstance().addPostJSONObjectCallback(this)
}
