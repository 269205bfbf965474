/*
 * Keeps one WebSocket stream alive for the key held in mKey. It asks the key's URL fetcher for an
 * address, connects through the socket from the configured factory, and wraps that connection in a
 * retry strategy. Incoming frames go through DataEngine and are posted to the subscription. The
 * integer status is the shared state that gates fetching, connecting, sending and reconnecting.
 * mKey must be set first, because that setter creates the subscription, and every call forwarded
 * to it does nothing while it is null.
 */
package com.finance.happywss.model

import com.finance.happywss.api.subscriber.ApiEvent
import com.finance.happywss.api.subscriber.ApiSubscriptionImpl
import com.finance.happywss.core.config.WssConfig
import com.finance.happywss.core.interfaces.ICloseListener
import com.finance.happywss.core.interfaces.IUrlFetcher
import com.finance.happywss.core.retry.RetryStrategyWithDelay
import com.finance.happywss.dataengine.DataEngine
import com.finance.happywss.subscriber.Callback
import com.finance.happywss.subscriber.Event
import com.finance.happywss.subscriber.ISubscription
import com.finance.happywss.subscriber.SubscriptionImpl
import com.finance.happywss.track.Track
import com.finance.happywss.utils.check
import com.finance.happywss.utils.logDAndUpload
import com.finance.happywss.utils.logEAndUpload
import com.finance.happywss.utils.toJson

import io.reactivex.Observer

import io.reactivex.disposables.Disposable

import java.lang.reflect.Type

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import okio.ByteString

open class WebSocketWrapper(private var wssConfig: WssConfig,
                       @Volatile var status: Int = 0) : ISubscription, RetryStrategyWithDelay.OnReconnectListener {
    /**
     * Turns each raw text or binary frame into a response id and bean, which onMessage then posts
     * to the subscription.
     */
    private val dataEngine: DataEngine = DataEngine()
    /**
     * Holds the Rx subscription of the latest connect(). close() disposes it to end the stream.
     */
    private var disposable: Disposable? = null

    /**
     * 是否是公有的ws
     */
    var isPubSub = true

    var track: Track = Track(wssConfig)

    /**
     * Guards only the double-checked URL request in fetchWssUrlIfNeed. connect() uses the instance
     * monitor instead.
     */
    private val lock = Any()

    /**
     * onSuccess runs only when isNeedReConnect() is true. onFail is optional and runs otherwise.
     */
    private fun checkIsNeedReConnect(onSuccess: () -> Unit, onFail: (() -> Unit)? = null) {
        if (isNeedReConnect()) {
            onSuccess.invoke()
        } else {
            onFail?.invoke()
        }
    }

    // 0: initial state, 3: the url request failed
    private fun checkNeedRequest(): Boolean {
        // Only these two states allow a new URL request, so a fetch already running (1) or
        // finished (2) is not started again.
        return status == 0 || (status == 3)
    }

    /**
     * Does nothing if mKey has no fetcher. Status moves to 1 only from 0 or 3, so a call while
     * connected (10) keeps that status until a new URL arrives.
     */
    private fun fetchWssUrl() {
        track.addStatus("http", null, null, "${mKey}_baseUrl")
        val urlFetcher = wssConfig.urlFetcherMap?.get(mKey)
        urlFetcher?.apply {
            // 1: requesting the ws url
            if (checkNeedRequest()) status = 1
            requestWsUrl(mKey, object : IUrlFetcher.OnRequestWsUrlCallback {
                override fun onRequestFailed(baseUrl: String) {
                    // Moves only 1 to 3, so a late failure cannot overwrite a state that another
                    // path has already set.
                    if (status == 1) status = 3
                    track.addStatus("http_fail", null, null, "${mKey}_baseUrl", null, baseUrl)
                    logEAndUpload("$mWssUrl -->[onRequestFailed] key =${mKey}")
                }

                override fun onRequestSuccess(wssUrl: String) {
                    logDAndUpload("$wssUrl -->[onRequestSuccess]")
                    // An unchanged URL keeps the current connection and skips the reconnect.
                    if (wssUrl == mWssUrl) {
                        logDAndUpload("$wssUrl -->[onRequestSuccess] url didn't change, url=${wssUrl}")
                        return
                    }
                    // 10: connected, 11: connecting
                    if (status == 10 || status == 11) {
                        logDAndUpload("$wssUrl -->[onRequestSuccess] close the last stream before reconnect, status=${status}")
                        close()
                    }
                    // 2: the ws url has been fetched
                    status = 2
                    setWssUrl(wssUrl)
                    track.addStatus("http_success", null, null, "${mKey}_baseUrl", null, null)
                    connect()
                }
            })
        }

    }

    /**
     * A public stream always reconnects. A private one reconnects only while at least one event
     * callback is registered.
     */
    private fun isNeedReConnect() = isPubSub || !subscription?.getEvent2CallbackMap().isNullOrEmpty()

    @Volatile
    private var mWssUrl: String? = null

    fun setWssUrl(wssUrl: String?): WebSocketWrapper {
        mWssUrl = wssUrl
        track.mWssUrl = wssUrl
        return this
    }

    /**
     * Null when no factory is configured. connect() then starts nothing.
     */
    val webSocket = wssConfig.webSocketFactory?.create(wssConfig)

    /**
     * Passes this as the listener, so the strategy reports each retry through onReconnecting.
     */
    private val retryStrategyWithDelay = RetryStrategyWithDelay(5, wssConfig.optRetryStrategy(), this)


    /**
     * close() sets status 12 before connect(), which lets connect() run even if the stream was in
     * state 10 or 11.
     */
    internal fun reconnect() {
        logDAndUpload("$mWssUrl --> [reconnect]")
        close()
        connect()
    }

    /**
     * Setting the key replaces the subscription. The API-capable implementation is used only when
     * the key's fetcher reports API support. The key is also copied into track, and tracking is
     * turned on.
     */
    var mKey: String = ""
        set(value) {
            field = value
            subscription = if (wssConfig.urlFetcherMap?.get(value)?.isSupportApi().check())
                ApiSubscriptionImpl(wssConfig.apiScheduledExecutorService, this)
            else SubscriptionImpl(this)
            track.stream = value
            track.isTrack = true
        }

    var subscription: ISubscription? = null
        private set

    override fun unSubscribe(lifecyclerOwner: Any, requestId: String, unBindLifecycler: Boolean) {
        subscription?.unSubscribe(lifecyclerOwner, requestId, unBindLifecycler)
    }

    override fun batchUnSubscribe(lifecyclerOwner: Any, requestIdList: List<String>, unBindLifecycle: Boolean) {
        subscription?.batchUnSubscribe(lifecyclerOwner, requestIdList, unBindLifecycle)
    }

    fun ensureConnect() {
        if (mWssUrl.isNullOrEmpty()) {
            fetchWssUrlIfNeed()
        } else {
            connect()
        }
    }

    /**
     * The first check avoids taking the lock in the common case. The second check, under the lock,
     * stops two threads from both requesting. fetchWssUrl sets status 1 inside the lock, so a
     * waiting thread sees that the request has started.
     */
    fun fetchWssUrlIfNeed() {
        if (!checkNeedRequest()) return

        synchronized(lock) {
            if (checkNeedRequest()) {
                fetchWssUrl()
            }
        }
    }

    /**
     * Subscribing on a disconnected stream (12) restarts the connection before the event is
     * registered.
     */
    override fun <T> subscribe(e: Event, callback: Callback<*>) {
        track.addStatus("subscribe")
        // 12: disconnected
        if (status == 12) {
            logDAndUpload("$mWssUrl --> [subscribe] start reconnect e:${e.e}")
            reconnect()
        }
        subscription?.subscribe<T>(e, callback)
    }

    override fun <T> apiSubscribe(apiEvent: ApiEvent<T>) {
        if (status == 12) {
            logDAndUpload("$mWssUrl --> [subscribe] start reconnect param:${apiEvent.toJson()}")
            reconnect()
        }
        subscription?.apiSubscribe(apiEvent)
    }

    override fun batchSubscribe(subscribeMap: Map<Event, Callback<*>>) {
        if (status == 12) {
            // Builds a space-separated list of event names, used only for the log line.
            var eventsStr = ""
            subscribeMap.keys.forEach {
                eventsStr += " ${it.e}"
            }
            logDAndUpload("$mWssUrl --> [batch] start reconnect eventsStr:${eventsStr}")
            reconnect()
        }
        subscription?.batchSubscribe(subscribeMap)
    }

    override fun isDuplicateSubscribe(tag: String): Boolean = subscription?.isDuplicateSubscribe(tag) ?: false

    override fun getSubscribeConfigById(responseId: String?) = subscription?.getSubscribeConfigById(responseId)

    override fun getTypeById(responseId: String?): Type? = subscription?.getTypeById(responseId)

    override fun <T> apiRemoveCallback(apiEvent: ApiEvent<T>, removeLifecycle: Boolean) {
        subscription?.apiRemoveCallback(apiEvent, removeLifecycle)
    }

    /**
     * Does nothing if the stream is already in state 12. Otherwise status becomes 12 even when
     * nothing was connected, and in that case the listener gets onFailure instead of onSuccess.
     */
    fun close(closeHandle: ICloseListener<Void?>? = null) {
        logDAndUpload("$mWssUrl --> [close] try to close stream by client")
        if (status == 12) {
            logDAndUpload("$mWssUrl --> [close] current status = DISCONNECTED,return");
            return
        }

        status = 12;
        if (disposable != null && !disposable!!.isDisposed()) {
            disposable?.dispose()
            closeHandle?.onSuccess(null)
            return
        }
        closeHandle?.onFailure("未连接, 无法断开");
    }

    @Synchronized
    fun connect() {
        logDAndUpload("$mWssUrl -->[connect] status = $status")
        // already connected or connecting
        if (status == 10 || status == 11) return
        track.addStatus("ws_start")

        status = 11
        val webSocketListener = object : WebSocketListener() {
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                logEAndUpload("$mWssUrl --> [onClosed] code:$code reason:$reason")
                // After a normal close, the stream reconnects only when isNeedReConnect() allows
                // it. onFailure below only notifies the subscription.
                onWsClose()
                checkIsNeedReConnect({this@WebSocketWrapper.reconnect()})
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                logEAndUpload("$mWssUrl --> [onClosing] code:$code reason:$reason")
                onWsClose()
                checkIsNeedReConnect(WebSocketWrapperConnectWebSocketListenerOnClosingClosure1x1(this@WebSocketWrapper))
            }

            override fun onFailure(webSocket: WebSocket, throwable: Throwable, response: Response?) {
                logEAndUpload("$mWssUrl --> [onFailure] throwable msg:${throwable.message} class:${throwable.javaClass}")
                onWsClose()
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                try {
                    // A null URL is passed as an empty string. Any error in parsing or posting is
                    // caught and logged, so one bad frame does not reach the socket listener.
                    val engine = dataEngine.getResponseWithInterceptorChain(mWssUrl.orEmpty(), WssOriginData.TextData(text), this@WebSocketWrapper)
                    post(engine.id, engine.bean)
                } catch (e: Throwable) {
                    logEAndUpload("$mWssUrl --> [onMessage] (String) an error has occurred, error = ${e.message}")
                }
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                try {
                    val engine = dataEngine.getResponseWithInterceptorChain(mWssUrl.orEmpty(), WssOriginData.BinaryData(bytes.toByteArray()), this@WebSocketWrapper)
                    post(engine.id, engine.bean)
                } catch (e: Throwable) {
                    logEAndUpload("$mWssUrl --> [onMessage] (ByteString) an error has occurred, error = ${e.message}")
                }
            }

            override fun onOpen(webSocket: WebSocket, response: Response) {
                logDAndUpload("$mWssUrl --> [onOpen] ready to subscribe")
                track.addStatus("ws_connected")
                // Resetting retryCount on open means the next failure starts its retry delays from
                // the beginning.
                status = 10
                onWsOpen()
                retryStrategyWithDelay.retryCount = 0
            }
        }

        // The counter is also reset for every new connect(). With no URL known, the factory socket
        // connects without one.
        retryStrategyWithDelay.retryCount = 0
        (if (mWssUrl.isNullOrEmpty()) webSocket?.connect(webSocketListener) else webSocket?.connect(mWssUrl!!, webSocketListener))?.retryWhen(retryStrategyWithDelay)?.subscribe(object : Observer<String> {
            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
                this@WebSocketWrapper.disposable = d
            }

            override fun onNext(text: String) {
            }

            // Reached when the retried connection ends with an error. Status 12 makes the next
            // subscribe, apiSubscribe or batchSubscribe call reconnect.
            override fun onError(e: Throwable) {
                logEAndUpload("$mWssUrl --> [onError](observable) an error has occurred, error = ${e.message}")
                track.addStatus("ws_recovery_fail", null, "[onError] an error has occurred, error = ${e.message}")
                status = 12
                onWsRecoveryFailed()
            }
        })
    }

    override fun setUnSubscribeDelayMs(e: String, delayUnsubscribeMs: Long) {
        subscription?.setUnSubscribeDelayMs(e, delayUnsubscribeMs)
    }

    override fun onWsOpen() {
        subscription?.onWsOpen()
    }

    override fun onWsClose() {
        logDAndUpload("$mWssUrl --> [onWsClose]")
        subscription?.onWsClose()
    }

    override fun onWsRecoveryFailed() {
        logDAndUpload("$mWssUrl --> [onWsRecoveryFailed]")
        subscription?.onWsRecoveryFailed()
    }

    /**
     * Binary frames are dropped unless the stream is connected (10).
     */
    override fun send(s: ByteString) {
        if (status != 10) {
            logDAndUpload("$mWssUrl --> [send] stream state is not connected,do not send msg to ws s:$s")
            return
        }

        logDAndUpload("$mWssUrl --> [send] ready to send msg")
        subscription?.send(s)
    }


    override fun send(s: String) {
        subscription?.send(s)
    }

    override fun getEvent2CallbackMap(): Map<Event, Set<Callback<*>>>? = subscription?.getEvent2CallbackMap()

    override fun post(e: String?, bean: Any?) {
        subscription?.post(e, bean)
    }

    override fun subscribeAllPrivateEventsByWs() {
        subscription?.subscribeAllPrivateEventsByWs()
    }

    override fun subscribeEventByWs(e: String, id: Int) {
        subscription?.subscribeEventByWs(e, id)
    }

    override fun unSubscribeEventByWs(e: String, id: Int) {
        subscription?.unSubscribeEventByWs(e, id)
    }

    /**
     * Marks the stream as connecting (11) during each retry, so connect() calls made meanwhile
     * return at its guard.
     */
    override fun onReconnecting(retryCount: Long) {
        logEAndUpload("$mWssUrl --> [onReconnecting] strategy retryCount = $retryCount ${wssConfig.optRetryStrategy().onRetryMs(retryCount)} MILLISECONDS")
        track.addStatus("ws_start", "retryCount = $retryCount")
        status = 11
    }

    override fun clearToken() {
        subscription?.clearToken()
    }

    override fun getToken(): String? = subscription?.getToken()

    override fun setToken(token: String) {
        subscription?.setToken(token)
    }

    override fun setTokenStatus(isRefreshing: Boolean) {
        subscription?.setTokenStatus(isRefreshing)
    }

    /**
     * Calls fetchWssUrl directly, without checkNeedRequest or the lock, so it requests a URL even
     * while connected. A different URL then closes the current stream and reconnects.
     */
    fun switchDomain() {
        logEAndUpload("$mWssUrl -->[switchDomain]")
        fetchWssUrl()
    }
}
