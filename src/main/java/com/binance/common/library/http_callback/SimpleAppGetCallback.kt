/*
 * Adapts an AppGetDataCallback for GET requests so its outcomes reach a single
 * SimpleResponseListener<T> registered through addListener. Each override forwards one outcome to
 * the matching listener method. The constructors hand their arguments unchanged to the superclass,
 * differing only in which of header, cache flags, isResolve and Type are given.
 */
package com.binance.common.library.http_callback

import com.x.library.httputils.callback.base.BaseHttpCallback
import java.lang.reflect.Type

class SimpleAppGetCallback<T : Any?> : AppGetDataCallback {

    /**
     * Only one listener is held, and addListener replaces any earlier one. Until a listener is
     * set, every outcome is dropped silently.
     */
    private var listener: SimpleResponseListener<T>? = null
    fun addListener(listener: SimpleResponseListener<T>) {
        this.listener = listener
    }

    override fun onError(errorCode: Int, resStr: Int) {
        listener?.onError(errorCode, resStr)
    }

    /**
     * Because T is erased, this cast performs no runtime check here. A payload of another class
     * fails only where the listener uses it as T. The type argument tells the listener whether obj
     * is a model, map, list or string.
     */
    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        listener?.onSuccess(obj as T, type)
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        listener?.onServerError(errorCode, errorMsg)
    }

    /**
     * The superclass handling runs first, then the listener is told.
     */
    override fun onUnauthorized() {
        super.onUnauthorized()
        listener?.onUnauthorized()
    }

    /**
     * Each constructor passes its arguments straight to the matching AppGetDataCallback
     * constructor and adds no state; url may be null here.
     */
    constructor(url: String?) : super(url)
    constructor(url: String?, type: Type) : super(url, type)
    constructor(url: String?, isCache: Boolean) : super(url, isCache)
    constructor(url: String?, header: MutableMap<String, String>?) : super(url, header)
    constructor(
        url: String?,
        isCache: Boolean,
        type: Type
    ) : super(url, isCache, type)

    constructor(
        url: String?,
        header: MutableMap<String, String>?,
        type: Type
    ) : super(url, header, type)

    constructor(
        url: String?,
        header: MutableMap<String, String>?,
        isResolve: Boolean
    ) : super(
        url,
        header,
        isResolve
    )

    constructor(url: String?, isCache: Boolean, isResolve: Boolean) : super(
        url,
        isCache,
        isResolve
    )

    constructor(
        url: String?,
        isCache: Boolean,
        isResolve: Boolean,
        isFirstCache: Boolean
    ) : super(url, isCache, isResolve, isFirstCache)

    constructor(
        url: String?,
        header: MutableMap<String, String>?,
        isCache: Boolean,
        isResolve: Boolean,
        isFirstCache: Boolean
    ) : super(url, header, isCache, isResolve, isFirstCache)

    constructor(
        url: String?,
        header: MutableMap<String, String>?,
        isCache: Boolean,
        type: Type
    ) : super(url, header, isCache, type)

    constructor(
        url: String?,
        header: MutableMap<String, String>?,
        isCache: Boolean,
        type: Type,
        isFirstCache: Boolean
    ) : super(url, header, isCache, type, isFirstCache)

    constructor(
        url: String?,
        header: MutableMap<String, String>?,
        isCache: Boolean,
        isResolve: Boolean,
        type: Type?,
        isFirstCache: Boolean
    ) : super(url, header, isCache, isResolve, type, isFirstCache)
}
