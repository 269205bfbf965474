/*
 * Adapts GetDataCallback to the app. Every constructor overload ends in the six-argument one,
 * which passes the settings to the base and then rewrites the header through setHeader. Whether
 * the user header is added depends on isCheckToken, so setCheckToken and setUrl both re-run
 * setHeader to keep the header in line with the flag. A successful response goes to
 * HttpRequestHandler with this object passed twice. Transport errors are forwarded to the two-int
 * onError and recorded as an HttpEvent.
 */
package com.binance.common.library.http_callback

import com.binance.common.library.listener.OnRequestListener
import com.cloud.lib.common.monitor.sensors.SensorsDataMonitor
import com.cloud.lib.common.monitor.sensors.event.HttpEvent
import com.cloud.lib.common.utils.AppUtils
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.httputils.callback.get.GetDataCallback
import java.lang.reflect.Type

/**
 * APP统一请求,可自己声明是否需要添加token
 * **/
abstract class AppGetDataCallback :
    GetDataCallback,
    OnRequestListener {

    private var isCheckToken = true

    constructor(url: String?) : this(url, true, true)

    constructor(url: String?, isCache: Boolean) : this(url, isCache, true)

    constructor(url: String?, type: Type) : this(url, false, type)

    constructor(url: String?, header: MutableMap<String, String>?) : this(url, header, true)

    constructor(url: String?, isCache: Boolean, type: Type) : this(url, null, isCache, type)

    constructor(url: String?, header: MutableMap<String, String>?, type: Type) : this(
        url,
        header,
        false,
        type
    )

    constructor(url: String?, header: MutableMap<String, String>?, isResolve: Boolean) : this(
        url,
        header,
        false,
        isResolve,
        false
    )

    constructor(url: String?, isCache: Boolean, isResolve: Boolean) : this(
        url,
        isCache,
        isResolve,
        false
    )

    constructor(
        url: String?,
        isCache: Boolean,
        isResolve: Boolean,
        isFirstCache: Boolean
    ) : this(
        url,
        null,
        isCache,
        isResolve,
        isFirstCache
    ) {
    }

    constructor(
        url: String?,
        header: MutableMap<String, String>?,
        isCache: Boolean,
        isResolve: Boolean,
        isFirstCache: Boolean
    ) : this(
        url,
        header,
        isCache,
        isResolve,
        null,
        isFirstCache
    ) {
    }

    constructor(url: String?, header: MutableMap<String, String>?, isCache: Boolean, type: Type) : this(
        url,
        header,
        isCache,
        type,
        false
    )

    constructor(
        url: String?,
        header: MutableMap<String, String>?,
        isCache: Boolean,
        type: Type,
        isFirstCache: Boolean
    ) : this(url, header, isCache, true, type, isFirstCache)

    constructor(
        url: String?,
        header: MutableMap<String, String>?,
        isCache: Boolean,
        isResolve: Boolean,
        type: Type?,
        isFirstCache: Boolean
    ) : super(
        url,
        header,
        isCache,
        isResolve,
        type,
        isFirstCache
    ) {
        // The secondary constructor body runs after the base constructor and the property
        // initializers, so isCheckToken is already true here.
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
        // The response code is fixed at -1 here, unlike the POST callback, which records
        // type.value.
        httpEvent.setResponseCode(-1)
        httpEvent.setErrorMsg(AppUtils.getContext().getString(type.resString))
        httpEvent.setStartTime(startTime.toLong())
        // The duration runs from startTime to the moment this error is handled.
        httpEvent.setDuration(startTime.toLong(), System.currentTimeMillis())
        SensorsDataMonitor.trackHttpEvent(httpEvent)
    }

    override fun onRequestOk(obj: Any, type: BaseHttpCallback.DataType) {
        // Besides this object, the handler gets the URL and start time. A GET has no body, so null
        // goes where the POST callback passes its JSON content.
        HttpRequestHandler.handler(
            obj,
            type,
            isCheckToken,
            this,
            this,
            url,
            null,
            startTime.toLong()
        )
    }

    /**
     * Only a real change re-applies the header, so repeat calls with the same value do nothing. It
     * returns this so calls can be chained.
     */
    fun setCheckToken(isCheckToken: Boolean): AppGetDataCallback {
        if (this.isCheckToken != isCheckToken) {
            this.isCheckToken = isCheckToken
            setHeader(header)
        }
        return this
    }

    override fun setHeader(header: MutableMap<String, String>?) {
        // This runs before the branch whatever isCheckToken is. When token checking is off, the
        // else branch then replaces it with the plain header.
        super.setHeader(UserHeaderUtils.getUserHeader(header))
        if (isCheckToken) {
            super.setHeader(UserHeaderUtils.getUserHeader(header))
        } else {
            // The token key is removed only when the map has exactly one entry, and the caller's
            // map is changed in place. A map holding just the USER_TOKEN_KEY entry ends up empty,
            // while a map with two entries keeps any token entry.
            if (header != null && header.size == 1) {
                header.remove(UserHeaderUtils.USER_TOKEN_KEY)
            }
            super.setHeader(header)
        }
    }

    override fun setUrl(url: String?) {
        super.setUrl(url)
        // The header is re-applied after a URL change so it follows the current isCheckToken
        // setting.
        setHeader(this.header)
    }
}
