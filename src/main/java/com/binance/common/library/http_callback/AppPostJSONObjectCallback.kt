/*
 * The POST counterpart of AppGetDataCallback, with the same header and token handling. Every
 * constructor reaches the five-argument one, which calls setHeader once the base is built. A
 * successful response goes to HttpRequestHandler along with the request content serialized to
 * JSON. Errors are forwarded to the two-int onError and logged as an HttpEvent.
 */
package com.binance.common.library.http_callback

import com.binance.common.library.listener.OnRequestListener
import com.blankj.utilcode.util.GsonUtils
import com.cloud.lib.common.monitor.sensors.SensorsDataMonitor
import com.cloud.lib.common.monitor.sensors.event.HttpEvent
import com.cloud.lib.common.utils.AppUtils
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.httputils.callback.post.PostJSONObjectCallback
import java.lang.reflect.Type

/**
 * APP统一请求,可自己声明是否需要添加token
 * **/
abstract class AppPostJSONObjectCallback :
    PostJSONObjectCallback,
    OnRequestListener {

    private var isCheckToken = true

    constructor(
        url: String, content: Map<String, Any?>?
    ) : this(url, null, content, null)

    constructor(
        url: String, content: Map<String, Any?>?, type: Type
    ) : this(url, null, content, type)

    constructor(
        url: String, header: MutableMap<String, String>?, content: Map<String, Any?>?
    ) : this(url, header, content, null)

    constructor(
        url: String, header: MutableMap<String, String>?, content: Map<String, Any?>?, isResolve: Boolean
    ) : this(url, header, content, isResolve, null)

    /**
     * This sets isResolve to true, and the overloads that omit a Type pass null through here.
     */
    constructor(
        url: String, header: MutableMap<String, String>?, content: Map<String, Any?>?, type: Type?
    ) : this(url, header, content, true, type)

    constructor(
        url: String, header: MutableMap<String, String>?, content: Map<String, Any?>?, isResolve: Boolean, type: Type?
    ) : super(
        url,
        header,
        content,
        isResolve,
        type
    ) {
        // This runs after the base constructor and the property initializers, so isCheckToken is
        // already true.
        setHeader(header)
    }

    override fun onCancel() {
        onCancelled()
    }

    override fun onUnauthorized() {
    }

    override fun onCancelled() {
    }

    override fun onError(type: BaseHttpCallback.HttpErrorType, statusCode: Int) {
        onError(statusCode, type.resString)

        // 埋点
        val httpEvent = HttpEvent()
        httpEvent.setUrl(url)
        httpEvent.setHttpCode(statusCode)
        // Unlike the GET callback, this records the error type's own value as the response code.
        httpEvent.setResponseCode(type.value)
        httpEvent.setErrorMsg(AppUtils.getContext().getString(type.resString))
        httpEvent.setStartTime(startTime.toLong())
        httpEvent.setDuration(startTime.toLong(), System.currentTimeMillis())
        SensorsDataMonitor.trackHttpEvent(httpEvent)
    }

    override fun onRequestOk(obj: Any, type: BaseHttpCallback.DataType) {
        // This is the same call as in the GET callback, except that the content serialized to JSON
        // replaces its null argument.
        HttpRequestHandler.handler(
            obj,
            type,
            isCheckToken,
            this,
            this,
            url,
            GsonUtils.toJson(content),
            startTime.toLong()
        )
    }

    /**
     * Changing the flag re-runs setHeader on the current header, while passing the same value does
     * nothing.
     */
    fun setCheckToken(isCheckToken: Boolean): AppPostJSONObjectCallback {
        if (this.isCheckToken != isCheckToken) {
            this.isCheckToken = isCheckToken
            setHeader(header)
        }
        return this
    }

    /**
     * Unlike the GET callback, the user header is added only when isCheckToken is true. Otherwise
     * a single-entry map loses its USER_TOKEN_KEY entry in place before it is set.
     */
    override fun setHeader(header: MutableMap<String, String>?) {
        if (isCheckToken) {
            super.setHeader(UserHeaderUtils.getUserHeader(header))
        } else {
            if (header != null && header.size == 1) {
                header.remove(UserHeaderUtils.USER_TOKEN_KEY)
            }
            super.setHeader(header)
        }
    }

    override fun setUrl(url: String?) {
        super.setUrl(url)
        // This keeps the header matched to the current token flag after the URL changes.
        setHeader(this.header)
    }
}
