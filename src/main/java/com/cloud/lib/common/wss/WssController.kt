/*
 * Wraps the HappyWss websocket library with a cloud market-data stream client: it configures the
 * library once, picks one of two named sockets, retargets the main socket when a new server URL
 * arrives, and subscribes callers to depth and mini-ticker streams. Each subscribe method builds a
 * stream request id from its arguments and keys the callback on that id plus the owner's string
 * form. It then either hands the event to a lifecycle observer attached to an activity or
 * fragment, or subscribes directly on the main thread. The socket keys used by getCloudWss must
 * match the keys registered in initHappyWss.
 */
package com.cloud.lib.common.wss

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.wss.dto.DepthWssDto
import com.cloud.lib.common.wss.dto.LimitDepthWssDto
import com.cloud.lib.common.wss.dto.MiniTickerWssDto
import com.cloud.lib.common.wss.dto.WssDto
import com.cloud.lib.common.wss.interceptor.Convert2BeanInterceptor
import com.cloud.lib.common.wss.interceptor.DataConvertInterceptor
import com.cloud.lib.common.wss.interceptor.PingPongInterceptor
import com.cloud.lib.common.wss.urlfetcher.CloudSelfUrlFetcher
import com.cloud.lib.common.wss.urlfetcher.CloudUrlFetcher
import com.cloud.lib.common.wss.util.BncWebSocketFactory
import com.finance.happywss.HappyWss
import com.finance.happywss.dataengine.interceptors.RateLimitingInterceptor
import com.finance.happywss.exception.RequestIdNullException
import com.finance.happywss.lifecycler.ActivityLifecycleObserver
import com.finance.happywss.lifecycler.FragmentLifecycleObserver
import com.finance.happywss.model.WebSocketWrapper
import com.finance.happywss.subscriber.Callback
import com.finance.happywss.subscriber.Event
import com.finance.happywss.subscriber.ISubscription
import com.finance.happywss.subscriber.SubscribeConfig
import com.finance.happywss.utils.Utils
import com.finance.happywss.utils.logEAndUpload
import com.finance.happywss.utils.runOnUiThreadIfNeed
import com.finance.happywss.utils.subscribeInMainThread
import com.google.gson.reflect.TypeToken
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient

object WssController {
    /**
     * Last applied stream URL, always ending in "/stream"; it stays empty until updateCloudWssUrl
     * accepts a URL that differs from the fixed default.
     */
    var cloudWssUrl = ""

    @JvmStatic
    fun initHappyWss() {
        // The two urlFetcher keys registered here are the same strings getCloudWss looks up;
        // renaming one side alone makes getCloudWss return null, and every subscribe call then
        // silently does nothing. The four data interceptors are added in the order listed.
        HappyWss.newConfigBuilder()
            .webSocketFactory(BncWebSocketFactory())
            .urlFetcher("WSS_CLOUD", CloudUrlFetcher())
            .urlFetcher("WSS_CLOUD_SELF", CloudSelfUrlFetcher())
            .send(WssControllerInitHappyWssClosure)
            .setDebugMode(AppProfile.isDebug())
            .setLogTag("HappyWss")
            .track(WssControllerInitHappyWssClosure2)
            .addWssDataInterceptor(DataConvertInterceptor())
            .addWssDataInterceptor(PingPongInterceptor())
            .addWssDataInterceptor(RateLimitingInterceptor())
            .addWssDataInterceptor(Convert2BeanInterceptor())
            .setClient(OkHttpClient())
            .build()
    }

    @JvmStatic
    fun getCloudWss(isSelf: Boolean = false): WebSocketWrapper? {
        // Returns null when the library has no socket under the chosen key; callers handle that
        // with ?. and skip all work.
        return if (isSelf) HappyWss.instance.getWebSocket("WSS_CLOUD_SELF")
        else HappyWss.instance.getWebSocket("WSS_CLOUD")
    }

    @JvmStatic
    fun updateCloudWssUrl(wssUrl: String?) {
        // A null argument leaves cloudWssUrl and the socket untouched.
        wssUrl?.run {
            val newWssUrl = wssUrl + "/stream"
            // On first use the fixed default URL is ignored, so the socket is only told to switch
            // when a different host is supplied; cloudWssUrl then stays empty and the next call
            // takes this branch again.
            if (cloudWssUrl.isEmpty()) {
                if (newWssUrl != "wss://stream-cloud.example/stream") {
                    cloudWssUrl = newWssUrl
                    getCloudWss()?.switchDomain()
                }
            } else {
                // A repeated URL is a no-op, so switchDomain runs only on a real change.
                if (newWssUrl != cloudWssUrl) {
                    cloudWssUrl = newWssUrl
                    getCloudWss()?.switchDomain()
                }
            }
        }
    }

    /**
     * Handles both directions: with isSubscribe false it only unsubscribes, and it needs the same
     * symbol and updateSpeed so that it rebuilds the same request id. lifecycleOwner is typed Any
     * so callers without a lifecycle can still subscribe, but then nothing unsubscribes them
     * automatically.
     */
    @JvmStatic
    fun subscribeDepth(
        isSubscribe: Boolean = true,
        lifecycleOwner: Any,
        symbol: String,
        updateSpeed: String = "",
        scheduler: String = "scheduler_main",
        isSelf: Boolean = false,
        onSubscribed: (() -> Unit)? = null,
        onUnSubscribed: (() -> Unit)? = null,
        onError: ((throwable: Throwable, requestId: Any?) -> Unit)? = null,
        onSuccess: (data: WssDto<DepthWssDto>) -> Unit
    ) {
        // For symbol "btcusdt" and updateSpeed "100ms" this yields "btcusdt@depth@100ms"; with an
        // empty speed it is "btcusdt@depth".
        val requestId = "$symbol@depth${if (updateSpeed.isEmpty()) "" else "@$updateSpeed"}"
        val cloudWss = getCloudWss(isSelf)
        if (isSubscribe) {
            cloudWss?.run {
                val type = object : TypeToken<WssDto<DepthWssDto>>() {}.type
                // The owner's toString is appended, so one stream id can have a separate callback
                // per owner, while a second subscribe from the same owner produces the same key.
                val registerKey = "${requestId.ifEmpty { null } ?: throw RequestIdNullException()}_$lifecycleOwner"
                // Arguments are positional: success, error, unsubscribed, then subscribed
                // handlers, followed by two unused slots passed as null.
                val callback = Callback(registerKey, scheduler, onSuccess, onError, onUnSubscribed, onSubscribed, null, null)
                callback.lifecycleOwner = lifecycleOwner
                // A duplicate is only logged and uploaded, and only in debug mode; the
                // subscription still continues.
                if (isDuplicateSubscribe(callback.tag) && Utils.wssConfigService.getWssConfig().debugMode) {
                    logEAndUpload("${callback.tag} subscriber same event in same lifecycleOwner")
                }
                val eventTag = requestId.ifEmpty { null } ?: throw RequestIdNullException()
                val subscribeConfig =
                    SubscribeConfig().apply { this.type = type;this.requestId = requestId;if (responseId.isNullOrEmpty()) responseId = requestId }
                val event = Event(eventTag, subscribeConfig)
                // FragmentActivity is tested before Fragment; neither is a subtype of the other,
                // so each owner matches at most one branch.
                when (lifecycleOwner) {
                    is FragmentActivity -> {
                        // For activities and fragments, no subscribe call is made here; the
                        // observer receives the socket, event and callback and acts on lifecycle
                        // changes.
                        callback.bindLifecycleOwner = true
                        callback.lifecycleObserver = ActivityLifecycleObserver(this, event, callback)
                        callback.lifecycleObserver?.let {
                            // Lifecycle.addObserver must run on the main thread, so registration
                            // is routed through runOnUiThreadIfNeed.
                            runOnUiThreadIfNeed {
                                lifecycleOwner.lifecycle.addObserver(it)
                            }
                        }
                    }
                    is Fragment -> {
                        callback.bindLifecycleOwner = true
                        callback.lifecycleObserver = FragmentLifecycleObserver(this, event, callback)
                        callback.lifecycleObserver?.let {
                            runOnUiThreadIfNeed {
                                lifecycleOwner.lifecycle.addObserver(it)
                            }
                        }
                    }
                    else -> {
                        // A plain LifecycleOwner that is not an activity or fragment makes require
                        // throw IllegalArgumentException in debug mode. In release mode it falls
                        // through and subscribes without lifecycle binding, like any other object.
                        if (lifecycleOwner is LifecycleOwner) {
                            val msg = ("requestId = $requestId"
                                    + " Although it is a Lifecycle Owner"
                                    + "，if lifecycleOwner is not a fragment or activity, subscribe/unsubscribe will not be automatically bind to lifecycle")
                            require(!Utils.wssConfigService.getWssConfig().debugMode) {
                                msg
                            }
                        }
                        callback.bindLifecycleOwner = false
                        // Without an observer the subscription is made immediately on the main
                        // thread and stays until a matching unsubscribe.
                        subscribeInMainThread<WssDto<DepthWssDto>>(event, callback)
                    }
                }
            }
        } else {
            // The final true is passed on to unSubscribe unchanged.
            cloudWss?.unSubscribe(lifecycleOwner, requestId, true)
        }
    }

    /**
     * Subscribe-only variant with no unsubscribe branch; the owner is typed LifecycleOwner, so the
     * else branch below always reaches the debug-mode require.
     */
    @JvmStatic
    fun subscribeDepthLimit(
        lifecycleOwner: LifecycleOwner,
        symbol: String,
        level: String,
        updateSpeed: String = "",
        scheduler: String = "scheduler_main",
        isSelf: Boolean = false,
        onSubscribed: (() -> Unit)? = null,
        onUnSubscribed: (() -> Unit)? = null,
        onError: ((throwable: Throwable, requestId: Any?) -> Unit)? = null,
        onSuccess: (data: WssDto<LimitDepthWssDto>) -> Unit
    ) {
        val cloudWss = getCloudWss(isSelf)
        cloudWss?.run {
            // The level is glued directly after "depth": symbol "btcusdt", level "20", speed
            // "100ms" gives "btcusdt@depth20@100ms".
            val requestId = "$symbol@depth${level}${if (updateSpeed.isEmpty()) "" else "@$updateSpeed"}"
            val type = object : TypeToken<WssDto<LimitDepthWssDto>>() {}.type
            val registerKey = "${requestId.ifEmpty { null } ?: throw RequestIdNullException()}_$lifecycleOwner"
            val callback = Callback(registerKey, scheduler, onSuccess, onError, onUnSubscribed, onSubscribed, null, null)
            callback.lifecycleOwner = lifecycleOwner
            if (isDuplicateSubscribe(callback.tag) && Utils.wssConfigService.getWssConfig().debugMode) {
                logEAndUpload("${callback.tag} subscriber same event in same lifecycleOwner")
            }
            val eventTag = requestId.ifEmpty { null } ?: throw RequestIdNullException()
            val subscribeConfig =
                SubscribeConfig().apply { this.type = type;this.requestId = requestId;if (responseId.isNullOrEmpty()) responseId = requestId }
            val event = Event(eventTag, subscribeConfig)
            // The steps from key building to observer registration mirror subscribeDepth, so a
            // change to one subscribe method usually belongs in all four.
            when (lifecycleOwner) {
                is FragmentActivity -> {
                    callback.bindLifecycleOwner = true
                    callback.lifecycleObserver = ActivityLifecycleObserver(this, event, callback)
                    callback.lifecycleObserver?.let {
                        runOnUiThreadIfNeed {
                            lifecycleOwner.lifecycle.addObserver(it)
                        }
                    }
                }
                is Fragment -> {
                    callback.bindLifecycleOwner = true
                    callback.lifecycleObserver = FragmentLifecycleObserver(this, event, callback)
                    callback.lifecycleObserver?.let {
                        runOnUiThreadIfNeed {
                            lifecycleOwner.lifecycle.addObserver(it)
                        }
                    }
                }
                else -> {
                    val msg = ("requestId = $requestId"
                            + " Although it is a Lifecycle Owner"
                            + "，if lifecycleOwner is not a fragment or activity, subscribe/unsubscribe will not be automatically bind to lifecycle")
                    // Any LifecycleOwner that is neither an activity nor a fragment throws here in
                    // debug mode; in release mode it is subscribed directly with no automatic
                    // unsubscribe.
                    require(!Utils.wssConfigService.getWssConfig().debugMode) {
                        msg
                    }
                    callback.bindLifecycleOwner = false
                    subscribeInMainThread<WssDto<LimitDepthWssDto>>(event, callback)
                }
            }
        }
    }

    /**
     * Same flow as subscribeDepth for a single symbol's mini-ticker stream, including the
     * isSubscribe=false unsubscribe path that rebuilds the id from symbol and updateSpeed.
     */
    @JvmStatic
    fun subscribeMiniTicker(
        isSubscribe: Boolean = true,
        lifecycleOwner: Any,
        symbol: String,
        updateSpeed: String = "",
        scheduler: String = "scheduler_main",
        isSelf: Boolean = false,
        onSubscribed: (() -> Unit)? = null,
        onUnSubscribed: (() -> Unit)? = null,
        onError: ((throwable: Throwable, requestId: Any?) -> Unit)? = null,
        onSuccess: (data: WssDto<MiniTickerWssDto>) -> Unit
    ) {
        // For example "ethusdt" with an empty speed gives "ethusdt@miniTicker", and with "1000ms"
        // it gives "ethusdt@miniTicker@1000ms".
        val requestId = "$symbol@miniTicker${if (updateSpeed.isEmpty()) "" else "@$updateSpeed"}"
        val cloudWss = getCloudWss(isSelf)
        if (isSubscribe) {
            cloudWss?.run {
                val type = object : TypeToken<WssDto<MiniTickerWssDto>>() {}.type
                val registerKey = "${requestId.ifEmpty { null } ?: throw RequestIdNullException()}_$lifecycleOwner"
                val callback = Callback(registerKey, scheduler, onSuccess, onError, onUnSubscribed, onSubscribed, null, null)
                callback.lifecycleOwner = lifecycleOwner
                if (isDuplicateSubscribe(callback.tag) && Utils.wssConfigService.getWssConfig().debugMode) {
                    logEAndUpload("${callback.tag} subscriber same event in same lifecycleOwner")
                }
                val eventTag = requestId.ifEmpty { null } ?: throw RequestIdNullException()
                val subscribeConfig =
                    SubscribeConfig().apply { this.type = type;this.requestId = requestId;if (responseId.isNullOrEmpty()) responseId = requestId }
                val event = Event(eventTag, subscribeConfig)
                when (lifecycleOwner) {
                    is FragmentActivity -> {
                        callback.bindLifecycleOwner = true
                        callback.lifecycleObserver = ActivityLifecycleObserver(this, event, callback)
                        callback.lifecycleObserver?.let {
                            runOnUiThreadIfNeed {
                                lifecycleOwner.lifecycle.addObserver(it)
                            }
                        }
                    }
                    is Fragment -> {
                        callback.bindLifecycleOwner = true
                        callback.lifecycleObserver = FragmentLifecycleObserver(this, event, callback)
                        callback.lifecycleObserver?.let {
                            runOnUiThreadIfNeed {
                                lifecycleOwner.lifecycle.addObserver(it)
                            }
                        }
                    }
                    else -> {
                        // The debug-mode require fires only for LifecycleOwner instances; other
                        // objects are subscribed without any check.
                        if (lifecycleOwner is LifecycleOwner) {
                            val msg = ("requestId = $requestId"
                                    + " Although it is a Lifecycle Owner"
                                    + "，if lifecycleOwner is not a fragment or activity, subscribe/unsubscribe will not be automatically bind to lifecycle")
                            require(!Utils.wssConfigService.getWssConfig().debugMode) {
                                msg
                            }
                        }
                        callback.bindLifecycleOwner = false
                        subscribeInMainThread<WssDto<MiniTickerWssDto>>(event, callback)
                    }
                }
            }
        } else {
            // Nothing is unsubscribed when the chosen socket is null, just as nothing is
            // subscribed.
            cloudWss?.unSubscribe(lifecycleOwner, requestId, true)
        }
    }

    /**
     * Subscribes one callback per owner to the all-symbols mini-ticker array; the payload is
     * parsed with the same WssDto<MiniTickerWssDto> type as the single-symbol stream.
     */
    @JvmStatic
    fun subscribeMiniTickerAll(
        lifecycleOwner: LifecycleOwner,
        updateSpeed: String = "3000ms",
        scheduler: String = "scheduler_main",
        isSelf: Boolean = false,
        onSubscribed: (() -> Unit)? = null,
        onUnSubscribed: (() -> Unit)? = null,
        onError: ((throwable: Throwable, requestId: Any?) -> Unit)? = null,
        onSuccess: (data: WssDto<MiniTickerWssDto>) -> Unit
    ) {
        val cloudWss = getCloudWss(isSelf)
        cloudWss?.run {
            // The id has no symbol: the default speed gives "!miniTicker@arr@3000ms", and an empty
            // speed gives "!miniTicker@arr".
            val requestId = "!miniTicker@arr${if (updateSpeed.isEmpty()) "" else "@$updateSpeed"}"
            val type = object : TypeToken<WssDto<MiniTickerWssDto>>() {}.type
            val registerKey = "${requestId.ifEmpty { null } ?: throw RequestIdNullException()}_$lifecycleOwner"
            val callback = Callback(registerKey, scheduler, onSuccess, onError, onUnSubscribed, onSubscribed, null, null)
            callback.lifecycleOwner = lifecycleOwner
            if (isDuplicateSubscribe(callback.tag) && Utils.wssConfigService.getWssConfig().debugMode) {
                logEAndUpload("${callback.tag} subscriber same event in same lifecycleOwner")
            }
            val eventTag = requestId.ifEmpty { null } ?: throw RequestIdNullException()
            val subscribeConfig =
                SubscribeConfig().apply { this.type = type;this.requestId = requestId;if (responseId.isNullOrEmpty()) responseId = requestId }
            val event = Event(eventTag, subscribeConfig)
            when (lifecycleOwner) {
                is FragmentActivity -> {
                    callback.bindLifecycleOwner = true
                    callback.lifecycleObserver = ActivityLifecycleObserver(this, event, callback)
                    callback.lifecycleObserver?.let {
                        runOnUiThreadIfNeed {
                            lifecycleOwner.lifecycle.addObserver(it)
                        }
                    }
                }
                is Fragment -> {
                    callback.bindLifecycleOwner = true
                    callback.lifecycleObserver = FragmentLifecycleObserver(this, event, callback)
                    callback.lifecycleObserver?.let {
                        runOnUiThreadIfNeed {
                            lifecycleOwner.lifecycle.addObserver(it)
                        }
                    }
                }
                else -> {
                    val msg = ("requestId = $requestId"
                            + " Although it is a Lifecycle Owner"
                            + "，if lifecycleOwner is not a fragment or activity, subscribe/unsubscribe will not be automatically bind to lifecycle")
                    // As in subscribeDepthLimit, every owner reaching this branch is a
                    // LifecycleOwner, so debug mode always throws here.
                    require(!Utils.wssConfigService.getWssConfig().debugMode) {
                        msg
                    }
                    callback.bindLifecycleOwner = false
                    // In release mode this subscribes without binding to the lifecycle, and this
                    // method has no unsubscribe path of its own.
                    subscribeInMainThread<WssDto<MiniTickerWssDto>>(event, callback)
                }
            }
        }
    }
}
