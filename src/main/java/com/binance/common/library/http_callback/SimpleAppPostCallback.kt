/*
 * Adapts an AppPostJSONObjectCallback for POST requests with a JSON content map so its outcomes
 * reach one SimpleResponseListener<T>. Outcome forwarding works the same way as in the GET
 * variant, and the constructors pass url, header, content, isResolve and Type unchanged to the
 * superclass.
 */
package com.binance.common.library.http_callback

import com.x.library.httputils.callback.base.BaseHttpCallback
import java.lang.reflect.Type

class SimpleAppPostCallback<T : Any?> : AppPostJSONObjectCallback {

    /**
     * addListener overwrites this single listener; outcomes arriving before it is set are
     * discarded.
     */
    private var listener: SimpleResponseListener<T>? = null
    fun addListener(listener: SimpleResponseListener<T>) {
        this.listener = listener
    }

    override fun onError(errorCode: Int, resStr: Int) {
        listener?.onError(errorCode, resStr)
    }

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        // The unchecked cast to T is erased at runtime, so a mismatched payload only fails inside
        // the listener.
        listener?.onSuccess(obj as T, type)
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        listener?.onServerError(errorCode, errorMsg)
    }

    override fun onUnauthorized() {
        // The superclass reaction to an unauthorized response runs before the listener's.
        super.onUnauthorized()
        listener?.onUnauthorized()
    }

    /**
     * Unlike the GET variant, url is non-null here, and content may be null.
     */
    constructor(url: String, content: Map<String, Any>?) : super(url, content)
    constructor(url: String, content: Map<String, Any>?, type: Type) : super(url, content, type)
    constructor(
        url: String,
        header: MutableMap<String, String>?,
        content: Map<String, Any>?
    ) : super(url, header, content)

    constructor(
        url: String,
        header: MutableMap<String, String>?, content: Map<String, Any>?, isResolve: Boolean
    ) : super(url, header, content, isResolve)

    constructor(
        url: String,
        header: MutableMap<String, String>?, content: Map<String, Any>?, type: Type?
    ) : super(url, header, content, type)

    constructor(
        url: String,
        header: MutableMap<String, String>?, content: Map<String, Any>?, isResolve: Boolean,
        type: Type?
    ) : super(url, header, content, isResolve, type)
}
