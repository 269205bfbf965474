/*
 * Tracks pending API requests sent over a websocket and routes each reply, timeout or connection
 * failure back to the request's callbacks. apiSubscribe stores an event and arms a ten-second
 * timeout. A public event is sent at once. A private event is sent only when the user is logged in
 * and a token is held; otherwise a token is requested and the event stays queued. When the socket
 * opens, the token is cleared, public events are resent and a token is requested; setToken
 * followed by subscribeAllPrivateEventsByWs then sends the queued private events. Token state is
 * shared across threads through volatile fields.
 */
package com.finance.happywss.api.subscriber

import androidx.lifecycle.LifecycleOwner

import com.finance.happywss.exception.ApiAuthorizationException
import com.finance.happywss.exception.ApiTimeoutException
import com.finance.happywss.exception.WsConnectionFailException
import com.finance.happywss.model.WebSocketWrapper
import com.finance.happywss.subscriber.SubscriptionImpl
import com.finance.happywss.track.Track
import com.finance.happywss.utils.logDAndUpload
import com.finance.happywss.utils.runOn
import com.finance.happywss.utils.runOnUiThread
import com.finance.happywss.utils.toJson

import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class ApiSubscriptionImpl(
    apiExecutor: ScheduledExecutorService?,
    webSocketWrapper: WebSocketWrapper?
) :
    SubscriptionImpl(webSocketWrapper) {

    /**
     * Events stay here until a reply, timeout, auth failure or recovery failure removes them. A
     * copy-on-write set means each loop walks a snapshot while other threads add or remove.
     */
    val apiEventList = CopyOnWriteArraySet<ApiEvent<*>>()

    /**
     * Used only for timeout checks; when no executor is passed, a 50-thread pool is created here.
     */
    private val scheduler = apiExecutor ?: Executors.newScheduledThreadPool(50)
    private var track: Track? = webSocketWrapper?.track

    /**
     * Null means private requests cannot be sent yet. It is cleared on open, close and clearToken,
     * and set by setToken.
     */
    @Volatile
    private var token: String? = null

    /**
     * 用于记录是否正在刷新 token
     * 允许在多个线程中发送网络请求，也允许多个线程更新同一个变量，
     * 用volatile ,就是为了让变量在多个线程中是可见的,避免线程同步的出现问题。
     */
    @Volatile
    private var tokenRefreshing: Boolean = false

    /**
     * Ten seconds after subscribe, fails the event with ApiTimeoutException if it is still
     * pending. Matching startTime as well as requestId ties the timer to this exact attempt. For
     * example, an event stamped at 1000 ms is checked at about 11000 ms; if post has already
     * removed it, find returns null and nothing happens.
     */
    private fun checkTimeout(requestId: String, startTime: Long?) {
        scheduler.schedule(
            {
                val apiEvent = this.apiEventList.find {
                    (requestId == it.requestId && startTime == it.startTime)
                }
                apiEvent?.let {
                    // Removed before the callbacks run, so a late reply in post can no longer
                    // match it.
                    apiRemoveCallback(it, true)
                    it.callback.runOn {
                        logDAndUpload("${iWebSocket?.url} --> [checkTimeout] onError(ApiTimeoutException) param = ${apiEvent.param.toJson()}")
                        val reason = if (webSocketWrapper?.status == 10) {
                            "reason_no_response"
                        } else {
                            "reason_connect_fail"
                        }
                        it.callback.onError?.invoke(ApiTimeoutException(reason = reason), null)
                        it.callback.onApiEventErrorLog?.invoke(
                            ApiTimeoutException(reason = reason), null, it, iWebSocket?.url.orEmpty()
                        )
                    }
                }
            },
            10,
            TimeUnit.SECONDS
        )
    }


    private fun reInitParam() {
        token = null
    }

    /**
     * Returns early when there is no socket URL, leaving requestTime null and the event pending
     * until its timeout fires.
     */
    private fun <T> sendApi(apiEvent: ApiEvent<T>) {
        val url = iWebSocket?.url ?: return
        //赋值发送时间
        apiEvent.requestTime = System.currentTimeMillis()
        wssConfig.sendApi?.invoke(url, apiEvent.param, this)
    }

    /**
     * Asks for a token only when none is held and no refresh is flagged, so calls made while
     * setTokenStatus(true) is in effect do not ask again.
     */
    private fun sendToken() {
        logDAndUpload("[sendToken] hasToken:${token != null}  tokenRefreshing$tokenRefreshing")
        if (token == null && !tokenRefreshing) wssConfig.sendToken?.invoke(this)
    }

    /**
     * The observer is removed on the UI thread because androidx Lifecycle observers must be
     * managed on the main thread.
     */
    override fun <T> apiRemoveCallback(
        apiEvent: ApiEvent<T>,
        removeLifecycle: Boolean
    ) {
        apiEventList.remove(apiEvent)
        if (removeLifecycle && apiEvent.callback.bindLifecycleOwner) {
            apiEvent.callback.lifecycleObserver?.let { observer ->

                runOnUiThread {
                    (apiEvent.callback.lifecycleOwner as? LifecycleOwner)?.lifecycle
                        ?.removeObserver(observer)
                }
            }
        }
    }

    override fun <T> apiSubscribe(apiEvent: ApiEvent<T>) {
        this.apiEventList.add(apiEvent)

        // 用时间戳标记本次请求，用于超时检测
        apiEvent.startTime = System.currentTimeMillis()
        // The stamp is set before any send and passed by value, so the timer only acts on this
        // attempt.
        checkTimeout(apiEvent.requestId, apiEvent.startTime)

        when (apiEvent.apiType) {
            ApiEvent.API_PRIVATE -> {
                // When no login check is configured, isLogin is null and neither branch runs, so
                // the event waits until its timeout.
                val isLogin = wssConfig.isLogin?.invoke()
                if (isLogin == true) {
                    if (token != null) {
                        sendApi(apiEvent)
                    } else {
                        logDAndUpload("[apiSubscribe] privateApi request token==null,need send token")
                        sendToken()
                    }
                } else if (isLogin == false) {
                    // A logged-out user fails at once with ApiAuthorizationException; the armed
                    // timer later finds nothing and does nothing.
                    apiRemoveCallback(apiEvent, true)
                    logDAndUpload("${iWebSocket?.url} --> [apiSubscribe] onError(ApiAuthorizationException) param = ${apiEvent.param.toJson()}")
                    apiEvent.callback.runOn {
                        apiEvent.callback.onError?.invoke(ApiAuthorizationException(), null)
                    }
                    // The error-log hook runs on the calling thread, outside runOn, here and in
                    // the other failure paths.
                    apiEvent.callback.onApiEventErrorLog?.invoke(
                        ApiAuthorizationException(), null, apiEvent, iWebSocket?.url.orEmpty()
                    )
                }
            }

            ApiEvent.API_PUBLIC -> sendApi(apiEvent)
        }
    }

    /**
     * Fails every pending private event and leaves public ones pending. Matches are collected
     * first and removed together after their callbacks are scheduled.
     */
    override fun clearToken() {
        token = null
        val removeApiEvents = arrayListOf<ApiEvent<*>>()
        for (apiEvent in apiEventList) {
            if (apiEvent.apiType == ApiEvent.API_PRIVATE)
                removeApiEvents.add(apiEvent)
        }
        removeApiEvents.forEach { apiEvent ->
            apiEvent.callback.runOn {
                apiEvent.callback.onError?.invoke(ApiAuthorizationException(), null)
            }
            apiEvent.callback.onApiEventErrorLog?.invoke(
                ApiAuthorizationException(), null, apiEvent, iWebSocket?.url.orEmpty()
            )
        }
        apiEventList.removeAll(removeApiEvents)
    }

    override fun getToken(): String? = token

    /**
     * Close only notifies: events stay pending and their timers keep running, so they time out
     * unless a reply arrives within the ten seconds.
     */
    override fun onWsClose() {
        super.onWsClose()
        apiEventList.forEach { apiEvent ->
            apiEvent.callback.runOn {
                apiEvent.callback.onClose?.invoke()
            }
        }
        token = null
    }

    /**
     * Clears the token so private events wait for a fresh one, resends public events right away,
     * then requests a token.
     */
    override fun onWsOpen() {
        super.onWsOpen()
        reInitParam()
        apiEventList.forEach { apiEvent ->
            apiEvent.callback.runOn {
                apiEvent.callback.onOpen?.invoke()
            }
        }

        val publicApiEvents = arrayListOf<ApiEvent<*>>()
        for (apiEvent in apiEventList) {
            if (apiEvent.apiType == ApiEvent.API_PUBLIC)
                publicApiEvents.add(apiEvent)
        }
        publicApiEvents.forEach { apiEvent ->
            sendApi(apiEvent)
        }
        sendToken()
    }

    /**
     * Every pending event fails with WsConnectionFailException and is removed; the loop walks a
     * snapshot, so removals inside it skip no event.
     */
    override fun onWsRecoveryFailed() {
        super.onWsRecoveryFailed()
        apiEventList.forEach { apiEvent ->
            logDAndUpload("${iWebSocket?.url} --> [onWsRecoveryFailed] onError(WsConnectionFailException) param = ${apiEvent.param.toJson()}")
            apiEvent.callback.runOn {
                apiEvent.callback.onError?.invoke(WsConnectionFailException(), null)
            }
            apiEvent.callback.onApiEventErrorLog?.invoke(
                WsConnectionFailException(), null, apiEvent, iWebSocket?.url.orEmpty()
            )
            apiRemoveCallback(apiEvent, true)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun post(id: String?, bean: Any?) {
        var apiEvent: ApiEvent<*>? = null
        var callbackProcessed = false
        // Every pending event whose responseId matches gets onSuccess and is removed from the set.
        apiEventList.forEach { a ->
            if (a.subscribeConfig.responseId == id) {
                a.callback.runOn {
                    (a.callback.onSuccess as (Any?) -> Unit).invoke(bean)
                }
                apiEvent = a
                apiRemoveCallback(a, true)
                callbackProcessed = true
            }
        }
        if (callbackProcessed) {
            apiEvent?.let {
                apiRemoveCallback(it, true)
            }
            return
        }
        // A reply that matches no pending responseId falls through to the base class handling.
        super.post(id, bean)
    }

    /**
     * Clearing the refreshing flag lets a later missing token trigger sendToken again. Queued
     * events are not sent here; subscribeAllPrivateEventsByWs does that.
     */
    override fun setToken(token: String) {
        logDAndUpload("${iWebSocket?.url} --> [setToken] token updated")
        this.track?.token = token
        this.tokenRefreshing = false
        this.token = token
    }

    override fun setTokenStatus(isRefreshing: Boolean) {
        this.tokenRefreshing = isRefreshing
    }

    /**
     * Returns without sending while token is null, so it only takes effect after setToken. Each
     * pending private event is then resent and gets a new requestTime, but no new timeout.
     */
    override fun subscribeAllPrivateEventsByWs() {
        logDAndUpload("${iWebSocket?.url} --> [subscribeAllPrivateEventsByWs]")
        this.token ?: return
        val privateApiEvents = arrayListOf<ApiEvent<*>>()
        for (apiEvent in apiEventList) {
            if (apiEvent.apiType == ApiEvent.API_PRIVATE)
                privateApiEvents.add(apiEvent)
        }
        privateApiEvents.forEach { apiEvent ->
            sendApi(apiEvent)
        }
    }

    override fun unSubscribeEventByWs(e: String, id: Int) {
        super.unSubscribeEventByWs(e, id)
    }
}
