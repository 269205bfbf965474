/*
 * Records connection, HTTP, API and subscription lifecycle events and turns them into tracking
 * reports. Every event enters through addStatus, which does nothing unless isTrack is set;
 * otherwise it appends a timed entry to the recent-status queue and dispatches by type to a
 * handler for that category. Start events build a bean stamped with the current mWssUrl, token and
 * stream and keep it: the websocket bean in wsTrackBean, HTTP beans in httpMap keyed by request
 * text, and API beans in apiMap keyed by request id. The matching success or error event fills in
 * duration and outcome, converts the bean with toParams, hands the params to the configured track
 * callback and removes any map entry. Connection and subscription events also notify the
 * configured WssMonitor, so mWssUrl, token and stream should be set before a start event if its
 * bean is to carry them.
 */
package com.finance.happywss.track

import com.finance.happywss.core.config.WssConfig
import com.finance.happywss.subscriber.WssMonitor
import com.finance.happywss.track.bean.ApiTrackBean
import com.finance.happywss.track.bean.HttpTrackBean
import com.finance.happywss.track.bean.SubscribeTrackBean
import com.finance.happywss.track.bean.TrackTypeBean
import com.finance.happywss.track.bean.WsTrackBean
import com.finance.happywss.utils.HappyWssLog
import com.finance.happywss.utils.toJson
import java.util.concurrent.ConcurrentHashMap

class Track(wssConfig: WssConfig) {
    var wssConfig: WssConfig
    /**
     * Created with a limit of 10; getStatues reads these entries to build the status trail
     * attached to reports.
     */
    var limitQueue = LimitQueue<TrackTypeBean>(10)

    var mWssUrl: String? = null
    var token: String? = null
    var stream: String? = null
    var wsTrackBean: WsTrackBean? = null

    /**
     * Track接口是否开启
     */
    var isTrack = false

    /**
     * Passed as the first argument of every WssMonitor callback made here, so the listener
     * receives this Track instance.
     */
    private val monitorKey = this;
    /**
     * Taken from wssConfig.monitor in init; when it is null, the monitor callbacks are skipped.
     */
    private val monitorListener:WssMonitor?

    /**
     * key:request
     * 普通http请求埋点集合
     */
    var httpMap = ConcurrentHashMap<String, HttpTrackBean>()

    /**
     * key:Request ID
     * API上行埋点集合
     */
    var apiMap = ConcurrentHashMap<String, ApiTrackBean>()

    /**
     * 订阅埋点集合
     */
    var subscribeMap = ConcurrentHashMap<String, SubscribeTrackBean>()

    init {
        this.wssConfig = wssConfig
        this.monitorListener = wssConfig.monitor
    }

    /**
     * Debug output is written only while isTrack is on.
     */
    private fun log(msg: String) {
        if (isTrack) HappyWssLog.d(msg)
    }

    /**
     * 上次上报状态的时间,单位ms,用于计算两次状态之间的时间差
     */
    var timestamp = 0L;

    /**
     * 上报状态
     * @param type: 埋点类型
     * @param detail: 埋点类型详情
     * @param error: 错误
     * @param request: 请求参数
     * @param id: 当前track标识
     * @param httpUrl: http请求的url
     */
    fun addStatus(
        type: String,
        detail: String? = null,
        error: String? = null,
        request: String? = null,
        id: String? = null,
        httpUrl: String? = null
    ) {
        // Because of this early return, nothing is queued, no report is sent and no monitor
        // callback fires while tracking is off.
        if (!isTrack) return
        // The first status after construction gets 0; later ones get the gap since the previous
        // status, e.g. statuses at 1000 ms and 1350 ms give the second a duration of 350.
        val differenceTime = if (timestamp == 0L) 0L else System.currentTimeMillis() - timestamp
        this.timestamp = System.currentTimeMillis()
        val trackTypeBean = TrackTypeBean(differenceTime, type, detail)
        // The entry is queued and timestamp is moved before dispatch, so a status later dropped
        // for a missing request or id still appears in the trail and still resets the gap.
        limitQueue.offer(trackTypeBean)

        when (type) {
            TYPE_WS_START, TYPE_WS_CLOSED, TYPE_WS_RECOVERY_FAIL, TYPE_WS_CONNECTED -> {
                wsUpload(type, error)
            }

            TYPE_HTTP, TYPE_HTTP_SUCCESS, TYPE_HTTP_FAIL -> {
                // HTTP events are keyed by the request text, so without it there is nothing to
                // store or look up.
                if (request == null) return
                httpUpload(type, error, request, httpUrl)
            }

            TYPE_PUBLIC_API, TYPE_PRIVATE_API, TYPE_FRIENDLY_API, TYPE_PUBLIC_API_SUCCESS, TYPE_PRIVATE_API_SUCCESS, TYPE_FRIENDLY_API_SUCCESS, API_ERROR_TYPE_TIMEOUT, API_ERROR_TYPE_TIMEOUT_CONNECT_FAIL, API_ERROR_TYPE_ELSE, API_ERROR_TYPE_INVALID_TOKEN, API_ERROR_TYPE_INVALID_REQUEST, API_ERROR_TYPE_ABNORMAL_CLOSE, API_ERROR_TYPE_SERVICE_ERROR -> {
                // API events are matched to their start by id, and the same holds for subscribe
                // events below.
                if (id == null) return
                apiUpload(type, error, request, id)
            }

            TYPE_SUBSCRIBE, TYPE_SUBSCRIBE_SUCCESS, TYPE_UNSUBSCRIBE -> {
                if (id == null) return
                subscribeUpload(type, id, request)
            }
        }
    }

    /**
     * Only start, connected and recovery-fail have a branch here.
     */
    private fun wsUpload(type: String, error:String?=null) {
        when (type) {
            TYPE_WS_START -> {
                // Each start replaces the previous websocket bean, so the next connected or
                // recovery-fail report measures from this start.
                wsTrackBean = newWsTrackBean(TYPE_WS_START)
                monitorListener?.onConnectStart(monitorKey,mWssUrl)
            }

            TYPE_WS_CONNECTED -> {
                // Reports only if a start bean exists; the monitor callback below fires either
                // way.
                wsTrackBean?.let {
                    successTrack(wsTrackBean!!, TYPE_WS_CONNECTED)
                }
                monitorListener?.onConnectEnd(monitorKey,mWssUrl)
            }

            TYPE_WS_RECOVERY_FAIL -> {
                wsTrackBean?.let {
                    errorTrack(bean = wsTrackBean!!, type = TYPE_WS_RECOVERY_FAIL, error = error)
                }
                monitorListener?.onRetryEnd(monitorKey,mWssUrl,error)
            }
        }
    }


    private fun httpUpload(type: String, error: String?=null, request: String, httpUrl: String?) {
        when (type) {
            // A repeated TYPE_HTTP with the same request text overwrites the earlier bean and so
            // restarts its clock.
            TYPE_HTTP -> httpMap[request] = newHttpTrackBean(TYPE_HTTP, request)
            // Fail and success events with no stored bean, because there was no prior TYPE_HTTP or
            // the request was already reported, send nothing.
            TYPE_HTTP_FAIL -> httpMap[request]?.let {
                errorTrack(
                    bean = httpMap[request]!!,
                    type = TYPE_HTTP_FAIL,
                    error = error,
                    request = request,
                    httpUrl = httpUrl
                )
            }

            TYPE_HTTP_SUCCESS -> httpMap[request]?.let {
                successTrack(
                    bean = httpMap[request]!!, type = TYPE_HTTP_SUCCESS,
                    request = request
                )
            }
        }
    }

    /**
     * API上行埋点
     * @param type: TYPE_*_API 请求开始, TYPE_*_API_SUCCESS 请求成功, API_ERROR_TYPE_* 请求失败
     * @param requestId: 上行Id相等为同一条请求
     */
    private fun apiUpload(type: String, error: String? = null, request: String? = null, requestId: String) {
        when (type) {
            // A new start with the same requestId replaces the pending bean.
            TYPE_PUBLIC_API, TYPE_PRIVATE_API, TYPE_FRIENDLY_API -> apiMap[requestId] =
                newApiTrackBean(type, request)

            // The bean may be null here; successTrack then sends nothing, because track ignores
            // null params, but it still clears the id.
            TYPE_PUBLIC_API_SUCCESS, TYPE_PRIVATE_API_SUCCESS, TYPE_FRIENDLY_API_SUCCESS -> successTrack(
                bean = apiMap[requestId], type = type,
                requestId = requestId
            )

            // Every API error type routed here from addStatus reports the stored bean and removes
            // it from apiMap.
            API_ERROR_TYPE_SERVICE_ERROR, API_ERROR_TYPE_ABNORMAL_CLOSE, API_ERROR_TYPE_INVALID_REQUEST, API_ERROR_TYPE_INVALID_TOKEN, API_ERROR_TYPE_TIMEOUT, API_ERROR_TYPE_TIMEOUT_CONNECT_FAIL, API_ERROR_TYPE_ELSE -> errorTrack(
                bean = apiMap[requestId],
                type = type,
                error = error,
                requestId = requestId
            )
        }
    }

    /**
     * Only forwards subscribe start and success to the monitor; no bean is built or reported here.
     */
    private fun subscribeUpload(type: String,requestId: String,channel: String?) {
        when (type) {
            TYPE_SUBSCRIBE -> {
                monitorListener?.onSubscribeStart(monitorKey,mWssUrl,requestId)
            }
            TYPE_UNSUBSCRIBE -> {
            }
            TYPE_SUBSCRIBE_SUCCESS -> {
                monitorListener?.onSubscribed(monitorKey,mWssUrl,requestId)
            }
        }
    }

    fun track(params: Map<String,String>?) {
        if (!isTrack) return
        // Null or empty params are never forwarded, which is how the API handlers drop a report
        // whose bean was missing.
        if (!params.isNullOrEmpty()) {
            wssConfig.track?.invoke(params)
        }
    }

    /**
     * Joins each queued entry as type:detail[duration] or type[duration], each followed by "->";
     * e.g. ws_start with 0 and ws_connected with 1200 give "ws_start[0]->ws_connected[1200]->". An
     * empty queue gives an empty string.
     */
    private fun getStatues(): String {
        var ret = ""
        limitQueue.forEach {
            ret += if (it.detail != null) {
                "${it.type}:${it.detail}[${it.duration}]->"
            } else {
                "${it.type}[${it.duration}]->"
            }
        }
        return ret
    }

    /**
     * 构建ws连接埋点信息
     * @param type 埋点类型
     */
    private fun newWsTrackBean(type: String): WsTrackBean {
        // The bean copies mWssUrl, token and stream as they are now; later changes reach it only
        // where a report handler sets those fields again.
        return WsTrackBean().apply {
            wsBeginTime = System.currentTimeMillis()
            wsSourceUrl = mWssUrl
            this.type = type
            token = this@Track.token
            stream = this@Track.stream
        }
    }


    /**
     * 构建HTTP请求埋点信息
     * @param type 埋点类型
     */
    private fun newHttpTrackBean(type: String, request: String): HttpTrackBean {
        return HttpTrackBean().apply {
            httpBeginTime = System.currentTimeMillis()
            wsSourceUrl = mWssUrl
            this.type = type
            this.request = request
            this.stream = this@Track.stream
        }
    }

    /**
     * 构建api请求埋点信息
     * @param type 埋点类型
     */
    private fun newApiTrackBean(type: String, request: String?): ApiTrackBean {
        return ApiTrackBean().apply {
            apiBeginTime = System.currentTimeMillis()
            wsSourceUrl = mWssUrl
            this.type = type
            this.request = request
            this.token = this@Track.token
            this.stream = this@Track.stream
        }
    }

    /**
     * 构建订阅请求埋点信息
     * @param type 埋点类型
     */
    private fun newSubscribeTrackBean(type: String, channel: String?): SubscribeTrackBean {
        return SubscribeTrackBean().apply {
            subscribeBeginTime = System.currentTimeMillis()
            wsSourceUrl = mWssUrl
            this.type = type
            this.channel = channel
            this.stream = this@Track.stream
        }
    }

    /**
     * Websocket failure report: always attaches the status trail and refreshes token from the
     * current field. The caller passes wsTrackBean itself, which is why the params are converted
     * and sent through that field.
     */
    private fun errorTrack(
        bean: WsTrackBean,
        type: String,
        error: String?=null
    ) {
        bean.wsBeginTime?.let {
            // Duration is the milliseconds from the start stamp to now; with no start stamp it is
            // left unchanged.
            bean.duration = System.currentTimeMillis() - bean.wsBeginTime!!
        }
        bean.statuses = getStatues()
        bean.type = type
        bean.error = error
        bean.token = this.token

        wsTrackBean?.toParams()
        log("sensorTrack ws [error]:${bean.params.toJson()}")
        track(wsTrackBean?.params)
    }

    private fun successTrack(
        bean: WsTrackBean,
        type: String
    ) {
        bean.wsBeginTime?.let {
            bean.duration = System.currentTimeMillis() - bean.wsBeginTime!!
            // A success gets the trail only when slow: a 6200 ms connect exceeds
            // DURATION_LOG_STATUS (5000) and gets it, while an 800 ms one does not.
            if (bean.duration ?: 0 > Companion.DURATION_LOG_STATUS) bean.statuses = getStatues()
        }
        bean.type = type
        bean.toParams()
        log("sensorTrack ws [success]:${bean.params.toJson()}")
        track(bean.params)
    }

    /**
     * HTTP failure report: always attaches the trail and the failing URL, then removes the request
     * from httpMap, so a later event for the same request text finds no bean.
     */
    private fun errorTrack(
        bean: HttpTrackBean,
        type: String,
        error: String?=null,
        request: String,
        httpUrl: String?,
    ) {
        bean.httpBeginTime?.let { bean.duration = System.currentTimeMillis() - bean.httpBeginTime!! }
        bean.type = type
        bean.error = error
        bean.httpUrl = httpUrl
        bean.statuses = getStatues()
        bean.toParams()
        track(bean.params)
        log("sensorTrack http [error]:${bean.params.toJson()}")
        httpMap.remove(request)
    }

    /**
     * An HTTP success never gets the trail; it refreshes wsSourceUrl to the current mWssUrl before
     * sending, then removes the entry.
     */
    private fun successTrack(
        bean: HttpTrackBean,
        type: String,
        request: String,
    ) {
        bean.httpBeginTime?.let { bean.duration = System.currentTimeMillis() - bean.httpBeginTime!! }
        bean.type = type
        bean.wsSourceUrl = mWssUrl
        bean.toParams()
        track(bean.params)
        log("sensorTrack http [success]:${bean.params.toJson()}")
        httpMap.remove(request)
    }

    /**
     * With a null bean nothing is sent and the log shows null params, but the id is still removed;
     * a non-null bean is marked as answered over the websocket and always carries the trail and
     * the current token.
     */
    private fun errorTrack(
        bean: ApiTrackBean?,
        type: String,
        error: String?=null,
        requestId: String
    ) {
        if (bean != null) {
            bean.apiBeginTime?.let { bean.duration = System.currentTimeMillis() - bean.apiBeginTime!! }
            bean.responseFrom = API_RESPONSE_FROM_WEBSOCKET
            bean.type = type
            bean.error = error
            bean.statuses = getStatues()
            bean.token = this.token
            bean.toParams()
        }
        track(bean?.params)
        log("sensorTrack api [error]:${bean?.params.toJson()}")
        apiMap.remove(requestId)
    }

    /**
     * Nulls are handled the same way as on the API error path; a non-null bean gets the trail only
     * when its duration exceeds DURATION_LOG_STATUS, as with the websocket success.
     */
    private fun successTrack(
        bean: ApiTrackBean?,
        type: String,
        requestId: String
    ) {
        if (bean != null) {
            bean.apiBeginTime?.let {
                bean.duration = System.currentTimeMillis() - bean.apiBeginTime!!
                if (bean.duration ?: 0 > Companion.DURATION_LOG_STATUS) bean.statuses = getStatues()
            }
            bean.responseFrom = API_RESPONSE_FROM_WEBSOCKET
            bean.type = type
            bean.toParams()
        }
        track(bean?.params)
        log("sensorTrack api [success]:${bean?.params.toJson()}")
        apiMap.remove(requestId)
    }

    private fun successTrack(
        bean: SubscribeTrackBean,
        type: String,
        requestId: String
    ) {
        // Same threshold as the other successes: the trail is attached only past 5000 ms.
        bean.subscribeBeginTime?.let {
            bean.duration = System.currentTimeMillis() - bean.subscribeBeginTime!!
            if (bean.duration ?: 0 > Companion.DURATION_LOG_STATUS) bean.statuses = getStatues()
        }
        bean.type = type
        bean.toParams()
        log("sensorTrack subscribe [success]:${bean.params.toJson()}")
        track(bean.params)
        apiMap.remove(requestId)
    }

    /**
     * The TYPE_* and API_ERROR_TYPE_* values are the keys addStatus dispatches on, and handlers
     * write them into each bean's type field.
     */
    companion object {
        const val REQUEST_HTTP_BASE_URL = "baseUrl"

        const val REQUEST_HTTP_TOKEN = "token"

        const val TYPE_SUBSCRIBE = "subscribe"
        const val TYPE_UNSUBSCRIBE = "unsubscribe"
        const val TYPE_SUBSCRIBE_SUCCESS = "subscribe_success"
        const val TYPE_WS_START = "ws_start"
        const val TYPE_WS_CONNECTED = "ws_connected"
        const val TYPE_WS_RECOVERY_FAIL = "ws_recovery_fail"
        const val TYPE_WS_CLOSED = "ws_closed"
        const val TYPE_HTTP = "http"
        const val TYPE_HTTP_SUCCESS = "http_success"
        const val TYPE_HTTP_FAIL = "http_fail"
        const val TYPE_PUBLIC_API = "public"
        const val TYPE_PRIVATE_API = "private"
        const val TYPE_FRIENDLY_API = "friendly"
        const val TYPE_PUBLIC_API_SUCCESS = "public_success"
        const val TYPE_PRIVATE_API_SUCCESS = "private_success"
        const val TYPE_FRIENDLY_API_SUCCESS = "friendly_success"

        // ===================== API specified error =========================
        const val API_ERROR_TYPE_TIMEOUT = "TIMEOUT"
        const val API_ERROR_TYPE_TIMEOUT_CONNECT_FAIL = "TIMEOUT_CONNECT_FAIL"
        const val API_ERROR_TYPE_ELSE = "ERROR"
        const val API_ERROR_TYPE_INVALID_TOKEN = "INVALID_TOKEN"
        const val API_ERROR_TYPE_INVALID_REQUEST = "INVALID_REQUEST"
        const val API_ERROR_TYPE_ABNORMAL_CLOSE = "WS_ABNORMAL_CLOSE"
        const val API_ERROR_TYPE_SERVICE_ERROR = "SERVICE_ERROR"
        // =================================================================

        const val API_RESPONSE_FROM_HTTP = "http"
        /**
         * Stored as responseFrom on every non-null API bean reported here, on both success and
         * error.
         */
        const val API_RESPONSE_FROM_WEBSOCKET = "websocket"

        /**
         * 5s
         * 超过该时长的请求在埋点中附带状态记录
         */
        const val DURATION_LOG_STATUS = 5 * 1000L
    }

}
