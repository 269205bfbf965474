/*
 * StreamService holds one HappyWss setup with two websocket connections, keyed "stream_binance"
 * and "stream_cloud", and turns typed subscribe calls into library Events and Callbacks on the
 * socket that isNewToken (or isSelf) picks. initService builds the library config from the urls in
 * StoreBlock and remembers them as local urls. It then starts MarketService pre-requests and
 * resets the all-market mini ticker subscription. Each subscribe path builds a stream request id
 * and a callback tagged with that id plus the owner's toString. It then either hands both to an
 * Activity or Fragment lifecycle observer or subscribes at once. Url updates from the API get a
 * "/stream" suffix and are compared with the remembered urls; accepted ones are posted to LiveData
 * and saved to StoreBlock for the next start.
 */
package com.cloud.lib.datacenter.stream

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.storeblock.StoreBlock
import com.cloud.lib.common.utils.GsonUtils
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.common.wss.dto.WssDto
import com.cloud.lib.datacenter.market.MarketService
import com.cloud.lib.datacenter.stream.dto.AggTradeStreamDto
import com.cloud.lib.datacenter.stream.dto.DepthStreamDto
import com.cloud.lib.datacenter.stream.dto.KlineStreamDto
import com.cloud.lib.datacenter.stream.dto.StreamDto
import com.cloud.lib.datacenter.stream.dto.TickerMiniStreamDto
import com.cloud.lib.datacenter.stream.dto.TickerStreamDto
import com.cloud.lib.datacenter.stream.intercepter.Convert2BeanInterceptor
import com.cloud.lib.datacenter.stream.intercepter.DataConvertInterceptor
import com.cloud.lib.datacenter.stream.intercepter.PingPongInterceptor
import com.cloud.lib.datacenter.stream.urlfetcher.BinanceUrlFetcher
import com.cloud.lib.datacenter.stream.util.DefaultWebSocketFactory
import com.finance.happywss.HappyWss
import com.finance.happywss.dataengine.interceptors.RateLimitingInterceptor
import com.finance.happywss.exception.RequestIdNullException
import com.finance.happywss.lifecycler.ActivityLifecycleObserver
import com.finance.happywss.lifecycler.FragmentLifecycleObserver
import com.finance.happywss.model.WebSocketWrapper
import com.finance.happywss.subscriber.Callback
import com.finance.happywss.subscriber.Event
import com.finance.happywss.subscriber.SubscribeConfig
import com.finance.happywss.utils.logEAndUpload
import com.finance.happywss.utils.runOnUiThreadIfNeed
import com.finance.happywss.utils.subscribeInMainThread
import com.finance.happywss.utils.Utils
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

object StreamService {
    private const val TAG = "CloudStream"
    /**
     * Local urls are the ones initHappyWss received, that is, what StoreBlock held at start. API
     * updates are compared against them until a first API url is accepted.
     */
    private var binanceUrlFromLocal = ""
    private var cloudUrlFromLocal = ""
    /**
     * Stays empty until an API url is accepted. Its emptiness is what switches
     * updateBinanceUrlFromApi from comparing with the local url to comparing with this value.
     */
    internal var binanceUrlFromApi = ""
    private var cloudUrlFromApi = ""
    /**
     * Observers get each accepted API url through postValue, so delivery happens on the main
     * thread. Under LiveData's rules, several quick posts may arrive as only the latest value.
     */
    var binanceUrlObservable = MutableLiveData<String>()
    var cloudUrlObservable = MutableLiveData<String>()

    @JvmStatic
    fun disconnect() {
        subscribeAllMiniTicker("stream_lifecycleowner_binance", false, false, scheduler = "scheduler_io")
        subscribeAllMiniTicker("stream_lifecycleowner_cloud", false, true, scheduler = "scheduler_io")
    }

    @JvmStatic
    fun ensureConnected() {
        // Empty trade pair or fiat rate maps are taken as the sign that market data was not
        // loaded. In that case the pre-request and the mini ticker subscription are redone before
        // the library is asked to revive its connections.
        if (MarketService.getInstance().tradePairMap.isEmpty() || MarketService.getInstance().fiatRateMap.isEmpty()) {
            initSubscribe()
        }
        // Called every time, whether or not the subscription was redone above.
        HappyWss.instance.ensureAllConnectionsAlive()
    }

    @JvmStatic
    fun initService() {
        // StoreBlock holds whatever saveBinanceSocketUrl and saveCloudSocketUrl last wrote, so an
        // API url accepted earlier is the one used here.
        val binanceSocketUrl = StoreBlock.binanceSocketUrl
        val cloudSocketUrl = StoreBlock.cloudSocketUrl
        // Each pair's Boolean marks the cloud connection. initHappyWss runs before the subscribe
        // calls below because they look up sockets by the keys it registers.
        initHappyWss(
            listOf(
                binanceSocketUrl to false,
                cloudSocketUrl to true
            )
        )
        MarketService.getInstance().startPreRequest(
            isForceRestart = true
        )
        // Unsubscribing first and then subscribing with the same string owner and request id means
        // the subscribe starts from a removed entry. In both calls the tag is
        // "!miniTicker@arr_stream_lifecycleowner_binance", and both target the binance socket
        // because isNewToken is false.
        subscribeAllMiniTicker("stream_lifecycleowner_binance", false, false, scheduler = "scheduler_io")
        subscribeAllMiniTicker("stream_lifecycleowner_binance", true, false, scheduler = "scheduler_io")
    }

    @JvmStatic
    fun initSubscribe() {
        MarketService.getInstance().startPreRequest(
            isForceRestart = true
        )
        subscribeAllMiniTicker("stream_lifecycleowner_binance", false, false, scheduler = "scheduler_io")
        subscribeAllMiniTicker("stream_lifecycleowner_binance", true, false, scheduler = "scheduler_io")
    }

    @JvmStatic
    fun updateBinanceUrlFromApi(url: String?) {
        // A null url is ignored entirely, including the log line.
        if (url != null) {
            // Appends "/stream" when it is missing, so a url already ending in it is kept and any
            // other gets the suffix. Every comparison below uses this suffixed form.
            var tempUrl = url
            if (!tempUrl.endsWith("/stream")) {
                tempUrl += "/stream"
            }
            // First api value is only published when it differs from the local url
            if (binanceUrlFromApi.isEmpty()) {
                // The local url is compared exactly as passed to initHappyWss, without a suffix.
                // When they are equal, binanceUrlFromApi stays empty and nothing is posted or
                // saved, so the next call again compares with the local url. If initHappyWss never
                // ran, the local url is empty and the first suffixed value is always accepted.
                if (tempUrl != binanceUrlFromLocal) {
                    binanceUrlFromApi = tempUrl
                    binanceUrlObservable.postValue(binanceUrlFromApi)
                    saveBinanceSocketUrl(binanceUrlFromApi)
                }
            } else {
                // After the first accepted value, only a change from it is posted and saved; the
                // same url again does nothing but log.
                if (tempUrl != binanceUrlFromApi) {
                    binanceUrlFromApi = tempUrl
                    binanceUrlObservable.postValue(binanceUrlFromApi)
                    saveBinanceSocketUrl(binanceUrlFromApi)
                }
            }
            // Logged on every non-null call, whether or not the value was accepted.
            LogUtils.i(TAG, "[updateBinanceUrlFromApi]: $tempUrl")
        }
    }

    private fun saveBinanceSocketUrl(url: String) {
        // Writing to StoreBlock is what makes the accepted url the local url of the next
        // initService.
        StoreBlock.binanceSocketUrl = url
    }

    /**
     * Same logic as updateBinanceUrlFromApi, applied to the cloud fields, cloudUrlObservable and
     * StoreBlock.cloudSocketUrl.
     */
    @JvmStatic
    fun updateCloudUrlFromApi(url: String?) {
        if (url != null) {
            var tempUrl = url
            if (!tempUrl.endsWith("/stream")) {
                tempUrl += "/stream"
            }
            // First api value is only published when it differs from the local url
            if (cloudUrlFromApi.isEmpty()) {
                if (tempUrl != cloudUrlFromLocal) {
                    cloudUrlFromApi = tempUrl
                    cloudUrlObservable.postValue(cloudUrlFromApi)
                    saveCloudSocketUrl(cloudUrlFromApi)
                }
            } else {
                if (tempUrl != cloudUrlFromApi) {
                    cloudUrlFromApi = tempUrl
                    cloudUrlObservable.postValue(cloudUrlFromApi)
                    saveCloudSocketUrl(cloudUrlFromApi)
                }
            }
            LogUtils.i(TAG, "[updateCloudUrlFromApi]: $tempUrl")
        }
    }

    private fun saveCloudSocketUrl(url: String) {
        StoreBlock.cloudSocketUrl = url
    }

    /**
     * The keys must match those initHappyWss registers: true selects the cloud connection and
     * false the binance one. The result is nullable, and every subscribe method treats null as
     * nothing to do.
     */
    @JvmStatic
    fun getSocket(isNewToken: Boolean = false): WebSocketWrapper? {
        return HappyWss.instance.getWebSocket(
            if (isNewToken) {
                "stream_cloud"
            } else {
                "stream_binance"
            }
        )
    }

    @JvmStatic
    fun initHappyWss(urls: List<Pair<String, Boolean>>, logTag: String = TAG) {
        val builder = HappyWss.newConfigBuilder()
            .webSocketFactory(DefaultWebSocketFactory())
        for (url in urls) {
            // A false flag records the url as the binance local url and true as the cloud one.
            // With two pairs of the same flag, the later one overwrites the earlier local url.
            if (!url.second) {
                binanceUrlFromLocal = url.first
            } else {
                cloudUrlFromLocal = url.first
            }
            // Registers a BinanceUrlFetcher for both connections under the same key getSocket
            // later asks for. It is built from the url and the cloud flag.
            builder.urlFetcher(
                if (url.second) {
                    "stream_cloud"
                } else {
                    "stream_binance"
                },
                BinanceUrlFetcher(url.first, url.second)
            )
        }
        builder.send(StreamServiceInitHappyWssClosure1x2)
        builder.setDebugMode(AppProfile.isDebug())
        builder.setLogTag(logTag)
        builder.track(StreamServiceInitHappyWssClosure1x3)
        // The four data interceptors are handed to the builder in this sequence, so moving a line
        // changes the sequence the library receives.
        builder.addWssDataInterceptor(DataConvertInterceptor())
        builder.addWssDataInterceptor(PingPongInterceptor())
        builder.addWssDataInterceptor(RateLimitingInterceptor())
        builder.addWssDataInterceptor(Convert2BeanInterceptor())
        // A new OkHttpClient is created on every call to initHappyWss.
        builder.setClient(OkHttpClient())
        builder.setWssMonitor(MyWssMonitor())
        // build() comes last so that every setting above is part of the configuration it produces.
        builder.build()
    }

    /**
     * Generic entry point used by the ticker and trade helpers. It is inline with a reified T so
     * the payload type can be captured at each call site. With isSubscribe false it only
     * unsubscribes by requestId.
     */
    @JvmStatic
    inline fun <reified T : Any> subscribe(
        lifecycleOwner: Any,
        isSubscribe: Boolean = true,
        isNewToken: Boolean = false,
        subscribeForce: Boolean = false,
        subscribeConfig: SubscribeConfig? = null,
        requestId: String,
        scheduler: String = "scheduler_main",
        noinline onSubscribed: (() -> Unit)? = null,
        noinline onUnSubscribed: (() -> Unit)? = null,
        noinline onError: ((Throwable, Any?) -> Unit)? = null,
        noinline onSuccess: ((StreamDto<T>) -> Unit)
    ) {
        // getSocket runs before the isSubscribe branch, so unsubscribing also depends on the
        // socket being present.
        val webSocketWrapper = getSocket(isNewToken)
        if (isSubscribe) {
            // run makes the wrapper the receiver, so isDuplicateSubscribe and the observers' this
            // refer to the socket chosen above. A null socket skips the whole block without error.
            webSocketWrapper?.run {
                // The anonymous TypeToken keeps the full generic StreamDto<T> type at runtime, and
                // the interceptors use it to turn frames into beans. T is reified, so it names the
                // caller's concrete payload type here.
                val type: Type = object : TypeToken<StreamDto<T>>() {}.type
                // The owner's toString() joins the request id in the tag. For example,
                // "btcusdt@aggTrade" and owner string "stream_lifecycleowner_binance" give
                // "btcusdt@aggTrade_stream_lifecycleowner_binance". Two owners with the same
                // toString share a tag.
                val prefix = lifecycleOwner.toString()
                // An empty requestId falls back to subscribeConfig's requestId. Only a null result
                // throws RequestIdNullException, so an empty-string fallback passes through.
                val tempRequestId = requestId.ifEmpty { subscribeConfig?.requestId } ?: throw RequestIdNullException()
                val tag = "${tempRequestId}_$prefix"
                // onSuccess is cast to (Any) -> Unit, an unchecked cast. The lambda still expects
                // StreamDto<T> and fails with ClassCastException when invoked with anything that
                // is not a StreamDto.
                val callback = Callback(
                    tag,
                    scheduler,
                    onSuccess as (Any) -> Unit,
                    onError,
                    onUnSubscribed,
                    onSubscribed,
                    StreamServiceSubscribeClosure,
                    StreamServiceSubscribeClosure2
                )
                callback.lifecycleOwner = lifecycleOwner
                // The duplicate check runs before this callback is handed on and only reports in
                // debug mode; the subscription continues either way.
                if (isDuplicateSubscribe(callback.tag) && Utils.wssConfigService.getWssConfig().debugMode) {
                    logEAndUpload("${callback.tag} subscriber same event in same lifecycleOwner, only the first callback can receive an event")
                }
                // A caller-supplied SubscribeConfig is modified in place: its type and requestId
                // are overwritten. responseId is set to the request id only when it is unset.
                val tempSubscribeConfig = subscribeConfig ?: SubscribeConfig()
                tempSubscribeConfig.type = type
                tempSubscribeConfig.requestId = tempRequestId
                if (tempSubscribeConfig.responseId.isNullOrEmpty()) {
                    tempSubscribeConfig.responseId = tempRequestId
                }
                val event = Event(
                    tempRequestId,
                    tempSubscribeConfig
                )
                // FragmentActivity is tested before Fragment. Both branches mark the callback as
                // lifecycle-bound and give the observer the socket, event, callback and the
                // config's lifecycle hooks, without subscribing directly here.
                if (lifecycleOwner is FragmentActivity) {
                    callback.bindLifecycleOwner = true
                    callback.lifecycleObserver = ActivityLifecycleObserver(
                        this,
                        event,
                        callback,
                        subscribeConfig?.onLifecycleSubscribe,
                        subscribeConfig?.onLifeCycleUnSubscribe
                    )
                    callback.lifecycleObserver?.run {
                        // androidx's LifecycleRegistry expects addObserver on the main thread,
                        // hence runOnUiThreadIfNeed.
                        runOnUiThreadIfNeed {
                            lifecycleOwner.lifecycle.addObserver(this)
                        }
                    }
                } else if (lifecycleOwner is Fragment) {
                    callback.bindLifecycleOwner = true
                    callback.lifecycleObserver = FragmentLifecycleObserver(
                        this,
                        event,
                        callback,
                        subscribeConfig?.onLifecycleSubscribe,
                        subscribeConfig?.onLifeCycleUnSubscribe
                    )
                    callback.lifecycleObserver?.run {
                        runOnUiThreadIfNeed {
                            lifecycleOwner.lifecycle.addObserver(this)
                        }
                    }
                } else {
                    // Any other owner, such as the plain strings initService uses, is subscribed
                    // at once without lifecycle binding. An owner that is a LifecycleOwner but
                    // neither a Fragment nor a FragmentActivity throws in debug mode and is
                    // subscribed unbound otherwise.
                    val errorMsg = "requestId = $requestId Although it is a Lifecycle Owner，if lifecycleOwner is not a fragment or activity, subscribe/unsubscribe will not be automatically bind to lifecycle"
                    if (lifecycleOwner is LifecycleOwner) {
                        if (Utils.wssConfigService.getWssConfig().debugMode) {
                            throw IllegalArgumentException(errorMsg)
                        }
                    }
                    callback.bindLifecycleOwner = false
                    subscribeInMainThread<T>(event, callback)
                }
                // subscribeForce subscribes immediately even for lifecycle-bound owners. For an
                // unbound owner this comes after the subscribe call already made in the else
                // branch.
                if (subscribeForce) {
                    subscribeInMainThread<T>(event, callback)
                }
            }
        } else {
            // Unsubscribe uses requestId as passed, without the subscribeConfig fallback, so it
            // must equal the id the subscription was created with.
            webSocketWrapper?.unSubscribe(lifecycleOwner, requestId, true)
        }
    }

    /**
     * Non-inline variant: T is not reified, so the Type comes from
     * StreamServiceSubscribeV2InlinedSubscriberClosure<T>() instead of an inline TypeToken, and
     * onSuccess receives T rather than StreamDto<T>. The rest follows subscribe, with its own pair
     * of callback closures and observer registration through closure objects instead of lambdas.
     */
    @JvmStatic
    fun <T : Any> subscribeV2(
        lifecycleOwner: Any,
        isSubscribe: Boolean = true,
        isNewToken: Boolean = false,
        subscribeForce: Boolean = false,
        subscribeConfig: SubscribeConfig? = null,
        requestId: String,
        scheduler: String = "scheduler_main",
        onSubscribed: (() -> Unit)? = null,
        onUnSubscribed: (() -> Unit)? = null,
        onError: ((Throwable, Any?) -> Unit)? = null,
        onSuccess: ((T) -> Unit)
    ) {
        val webSocketWrapper = getSocket(isNewToken)
        if (isSubscribe) {
            webSocketWrapper?.run {
                val type: Type = StreamServiceSubscribeV2InlinedSubscriberClosure<T>().type
                val prefix = lifecycleOwner.toString()
                val tempRequestId = requestId.ifEmpty { subscribeConfig?.requestId } ?: throw RequestIdNullException()
                val tag = "${tempRequestId}_$prefix"
                val callback = Callback(
                    tag,
                    scheduler,
                    onSuccess as (Any) -> Unit,
                    onError,
                    onUnSubscribed,
                    onSubscribed,
                    StreamServiceSubscribeV2Closure,
                    StreamServiceSubscribeV2Closure2
                )
                callback.lifecycleOwner = lifecycleOwner
                if (isDuplicateSubscribe(callback.tag) && Utils.wssConfigService.getWssConfig().debugMode) {
                    logEAndUpload("${callback.tag} subscriber same event in same lifecycleOwner, only the first callback can receive an event")
                }
                // As in subscribe, a passed SubscribeConfig is changed in place.
                val tempSubscribeConfig = subscribeConfig ?: SubscribeConfig()
                tempSubscribeConfig.type = type
                tempSubscribeConfig.requestId = tempRequestId
                if (tempSubscribeConfig.responseId.isNullOrEmpty()) {
                    tempSubscribeConfig.responseId = tempRequestId
                }
                val event = Event(
                    tempRequestId,
                    tempSubscribeConfig
                )
                if (lifecycleOwner is FragmentActivity) {
                    callback.bindLifecycleOwner = true
                    callback.lifecycleObserver = ActivityLifecycleObserver(
                        this,
                        event,
                        callback,
                        subscribeConfig?.onLifecycleSubscribe,
                        subscribeConfig?.onLifeCycleUnSubscribe
                    )
                    callback.lifecycleObserver?.run {
                        runOnUiThreadIfNeed(StreamServiceSubscribeV2InlinedSubscriberClosure2(lifecycleOwner, this))
                    }
                } else if (lifecycleOwner is Fragment) {
                    callback.bindLifecycleOwner = true
                    callback.lifecycleObserver = FragmentLifecycleObserver(
                        this,
                        event,
                        callback,
                        subscribeConfig?.onLifecycleSubscribe,
                        subscribeConfig?.onLifeCycleUnSubscribe
                    )
                    callback.lifecycleObserver?.run {
                        runOnUiThreadIfNeed(StreamServiceSubscribeV2InlinedSubscriberClosure3(lifecycleOwner, this))
                    }
                } else {
                    val errorMsg = "requestId = $requestId Although it is a Lifecycle Owner，if lifecycleOwner is not a fragment or activity, subscribe/unsubscribe will not be automatically bind to lifecycle"
                    if (lifecycleOwner is LifecycleOwner) {
                        if (Utils.wssConfigService.getWssConfig().debugMode) {
                            throw IllegalArgumentException(errorMsg)
                        }
                    }
                    callback.bindLifecycleOwner = false
                    subscribeInMainThread<T>(event, callback)
                }
                if (subscribeForce) {
                    subscribeInMainThread<T>(event, callback)
                }
            }
        } else {
            webSocketWrapper?.unSubscribe(lifecycleOwner, requestId, true)
        }
    }

    @JvmStatic
    fun subscribeMiniTicker(
        lifecycleOwner: Any,
        isSubscribe: Boolean = true,
        symbol: String,
        isNewToken: Boolean = false,
        updateSpeed: String = "1000ms",
        scheduler: String = "scheduler_main",
        onSubscribed: (() -> Unit)? = null,
        onUnSubscribed: (() -> Unit)? = null,
        onError: ((Throwable, Any?) -> Unit)? = null,
        onSuccess: ((StreamDto<TickerMiniStreamDto>) -> Unit)
    ) {
        // The request id is the lowercased symbol plus "@miniTicker" and an optional "@speed".
        // "BTCUSDT" with the default "1000ms" gives "btcusdt@miniTicker@1000ms", and an empty
        // updateSpeed gives "btcusdt@miniTicker". Locale.ROOT keeps the lowercasing independent of
        // the device locale.
        subscribe<TickerMiniStreamDto>(
            lifecycleOwner,
            isSubscribe,
            isNewToken,
            subscribeConfig = SubscribeConfig().apply {
                // subscribe keeps these fields and only overwrites type and the ids on this
                // config.
                interval = 0
                timeUnit = TimeUnit.MILLISECONDS
            },
            requestId = "${symbol.lowercase(Locale.ROOT)}@miniTicker${if (updateSpeed.isEmpty()) "" else "@$updateSpeed"}",
            scheduler = scheduler,
            onSubscribed = onSubscribed,
            onUnSubscribed = onUnSubscribed,
            onError = onError
        ) {
            onSuccess(it)
        }
    }

    /**
     * Subscribes the all-market mini ticker array, "!miniTicker@arr" with the default empty
     * updateSpeed, and feeds each non-empty batch to MarketService before the optional caller
     * callback. initService, initSubscribe and disconnect all manage this subscription.
     */
    @JvmStatic
    fun subscribeAllMiniTicker(
        lifecycleOwner: Any,
        isSubscribe: Boolean = true,
        isNewToken: Boolean = false,
        updateSpeed: String = "",
        scheduler: String = "scheduler_main",
        onSubscribed: (() -> Unit)? = null,
        onUnSubscribed: (() -> Unit)? = null,
        onError: ((Throwable, Any?) -> Unit)? = null,
        onSuccess: ((StreamDto<List<TickerMiniStreamDto>>) -> Unit)? = null
    ) {
        subscribe<List<TickerMiniStreamDto>>(
            lifecycleOwner,
            isSubscribe,
            isNewToken,
            subscribeConfig = SubscribeConfig().apply {
                interval = 0
                timeUnit = TimeUnit.MILLISECONDS
            },
            requestId = "!miniTicker@arr${if (updateSpeed.isEmpty()) "" else "@$updateSpeed"}",
            scheduler = scheduler,
            onSubscribed = onSubscribed,
            onUnSubscribed = onUnSubscribed,
            onError = onError,
            onSuccess = {
                if (it.data.isNotEmpty()) {
                    // The data is serialized and parsed back with an explicit TickerMiniStreamDto
                    // list type, so MarketService receives elements parsed as that class whatever
                    // objects it.data holds. An empty batch updates nothing and skips the caller's
                    // onSuccess.
                    val json = GsonUtils.toJson(it.data)
                    val type = GsonUtils.getListType(TickerMiniStreamDto::class.java)
                    val list = GsonUtils.fromJson<List<TickerMiniStreamDto>>(json, type)
                    MarketService.getInstance().updateByStreamData(list)
                    // The caller's callback runs only after updateByStreamData returns.
                    onSuccess?.invoke(it)
                }
            }
        )
    }

    /**
     * Same shape as subscribeAllMiniTicker, but for the full ticker array "!ticker@arr". Data goes
     * only to the optional callback: MarketService is not updated and empty batches are forwarded
     * too.
     */
    @JvmStatic
    fun subscribeAllTicker(
        lifecycleOwner: Any,
        isSubscribe: Boolean = true,
        isNewToken: Boolean = false,
        updateSpeed: String = "",
        scheduler: String = "scheduler_main",
        onSubscribed: (() -> Unit)? = null,
        onUnSubscribed: (() -> Unit)? = null,
        onError: ((Throwable, Any?) -> Unit)? = null,
        onSuccess: ((StreamDto<List<TickerStreamDto>>) -> Unit)? = null
    ) {
        subscribe<List<TickerStreamDto>>(
            lifecycleOwner,
            isSubscribe,
            isNewToken,
            subscribeConfig = SubscribeConfig().apply {
                interval = 0
                timeUnit = TimeUnit.MILLISECONDS
            },
            requestId = "!ticker@arr${if (updateSpeed.isEmpty()) "" else "@$updateSpeed"}",
            scheduler = scheduler,
            onSubscribed = onSubscribed,
            onUnSubscribed = onUnSubscribed,
            onError = onError
        ) {
            onSuccess?.invoke(it)
        }
    }

    /**
     * No subscribeConfig is given, so subscribe builds a fresh one. The id has no speed part; for
     * example, "ETHBTC" gives "ethbtc@aggTrade".
     */
    @JvmStatic
    fun subscribeAggTrade(
        lifecycleOwner: Any,
        isSubscribe: Boolean = true,
        symbol: String,
        isNewToken: Boolean = false,
        scheduler: String = "scheduler_main",
        onSubscribed: (() -> Unit)? = null,
        onUnSubscribed: (() -> Unit)? = null,
        onError: ((Throwable, Any?) -> Unit)? = null,
        onSuccess: ((StreamDto<AggTradeStreamDto>) -> Unit)
    ) {
        subscribe<AggTradeStreamDto>(
            lifecycleOwner,
            isSubscribe,
            isNewToken,
            requestId = "${symbol.lowercase(Locale.ROOT)}@aggTrade",
            scheduler = scheduler,
            onSubscribed = onSubscribed,
            onUnSubscribed = onUnSubscribed,
            onError = onError
        ) {
            onSuccess(it)
        }
    }

    fun subscribeKline(
        lifecycleOwner: Any,
        isSubscribe: Boolean = true,
        symbol: String,
        isNewToken: Boolean = false,
        klineInterval: String = "15m",
        updateSpeed: String = "",
        scheduler: String = "scheduler_main",
        onSubscribed: (() -> Unit)? = null,
        onUnSubscribed: (() -> Unit)? = null,
        onError: ((Throwable, Any?) -> Unit)? = null,
        onSuccess: ((StreamDto<KlineStreamDto>) -> Unit)
    ) {
        val webSocketWrapper = getSocket(isNewToken)
        // Symbol "ETHBTC" with the defaults "15m" and "" gives "ethbtc@kline_15m"; updateSpeed
        // "1s" would append "@1s".
        val tempRequestId = "${symbol.lowercase(Locale.ROOT)}@kline_$klineInterval${if (updateSpeed.isEmpty()) "" else "@$updateSpeed"}"
        if (isSubscribe) {
            webSocketWrapper?.run {
                val type: Type = StreamServiceSubscribeKlineInlinedSubscribeV2DefaultClosure().type
                val prefix = lifecycleOwner.toString()
                // The built id always contains "@kline_", so it is never empty and
                // RequestIdNullException cannot be raised here.
                val requestId = tempRequestId.ifEmpty { null } ?: throw RequestIdNullException()
                val tag = "${requestId}_$prefix"
                val callback = Callback(
                    tag,
                    scheduler,
                    onSuccess as (Any) -> Unit,
                    onError,
                    onUnSubscribed,
                    onSubscribed,
                    StreamServiceSubscribeV2Closure,
                    StreamServiceSubscribeV2Closure2
                )
                callback.lifecycleOwner = lifecycleOwner
                if (isDuplicateSubscribe(callback.tag) && Utils.wssConfigService.getWssConfig().debugMode) {
                    logEAndUpload("${callback.tag} subscriber same event in same lifecycleOwner, only the first callback can receive an event")
                }
                // A fresh config is made on each call, so no caller settings such as interval or
                // lifecycle hooks apply.
                val tempSubscribeConfig = SubscribeConfig()
                tempSubscribeConfig.type = type
                tempSubscribeConfig.requestId = requestId
                if (tempSubscribeConfig.responseId.isNullOrEmpty()) {
                    tempSubscribeConfig.responseId = requestId
                }
                val event = Event(
                    requestId,
                    tempSubscribeConfig
                )
                if (lifecycleOwner is FragmentActivity) {
                    callback.bindLifecycleOwner = true
                    callback.lifecycleObserver = ActivityLifecycleObserver(
                        this,
                        event,
                        callback,
                        null,
                        null
                    )
                    callback.lifecycleObserver?.run {
                        runOnUiThreadIfNeed(StreamServiceSubscribeV2InlinedSubscriberClosure2(lifecycleOwner, this))
                    }
                } else if (lifecycleOwner is Fragment) {
                    callback.bindLifecycleOwner = true
                    callback.lifecycleObserver = FragmentLifecycleObserver(
                        this,
                        event,
                        callback,
                        null,
                        null
                    )
                    callback.lifecycleObserver?.run {
                        runOnUiThreadIfNeed(StreamServiceSubscribeV2InlinedSubscriberClosure3(lifecycleOwner, this))
                    }
                } else {
                    val errorMsg = "requestId = $requestId Although it is a Lifecycle Owner，if lifecycleOwner is not a fragment or activity, subscribe/unsubscribe will not be automatically bind to lifecycle"
                    if (lifecycleOwner is LifecycleOwner) {
                        if (Utils.wssConfigService.getWssConfig().debugMode) {
                            throw IllegalArgumentException(errorMsg)
                        }
                    }
                    callback.bindLifecycleOwner = false
                    // The type argument here is the full StreamDto<KlineStreamDto>, not the
                    // payload type that subscribe passes.
                    subscribeInMainThread<StreamDto<KlineStreamDto>>(event, callback)
                }
            }
        } else {
            // Unsubscribing uses the same built id, so symbol, interval and updateSpeed must match
            // the subscribe call.
            webSocketWrapper?.unSubscribe(lifecycleOwner, tempRequestId, true)
        }
    }

    /**
     * isSubscribe comes before lifecycleOwner here, unlike most helpers, so positional Java
     * callers must pass it first. The flow matches subscribeKline, with the Type captured by a
     * TypeToken for StreamDto<DepthStreamDto>.
     */
    @JvmStatic
    fun subscribeDepth(
        isSubscribe: Boolean = true,
        lifecycleOwner: Any,
        symbol: String,
        isNewToken: Boolean = false,
        updateSpeed: String = "",
        scheduler: String = "scheduler_main",
        onSubscribed: (() -> Unit)? = null,
        onUnSubscribed: (() -> Unit)? = null,
        onError: ((Throwable, Any?) -> Unit)? = null,
        onSuccess: ((StreamDto<DepthStreamDto>) -> Unit)
    ) {
        val webSocketWrapper = getSocket(isNewToken)
        // For example, "BNBUSDT" with updateSpeed "100ms" gives "bnbusdt@depth@100ms"; an empty
        // speed leaves "bnbusdt@depth".
        val tempRequestId = "${symbol.lowercase(Locale.ROOT)}@depth${if (updateSpeed.isEmpty()) "" else "@$updateSpeed"}"
        if (isSubscribe) {
            webSocketWrapper?.run {
                val type: Type = object : TypeToken<StreamDto<DepthStreamDto>>() {}.type
                val prefix = lifecycleOwner.toString()
                val requestId = tempRequestId.ifEmpty { null } ?: throw RequestIdNullException()
                val tag = "${requestId}_$prefix"
                val callback = Callback(
                    tag,
                    scheduler,
                    onSuccess as (Any) -> Unit,
                    onError,
                    onUnSubscribed,
                    onSubscribed,
                    StreamServiceSubscribeV2Closure,
                    StreamServiceSubscribeV2Closure2
                )
                callback.lifecycleOwner = lifecycleOwner
                if (isDuplicateSubscribe(callback.tag) && Utils.wssConfigService.getWssConfig().debugMode) {
                    logEAndUpload("${callback.tag} subscriber same event in same lifecycleOwner, only the first callback can receive an event")
                }
                val tempSubscribeConfig = SubscribeConfig()
                tempSubscribeConfig.type = type
                tempSubscribeConfig.requestId = requestId
                if (tempSubscribeConfig.responseId.isNullOrEmpty()) {
                    tempSubscribeConfig.responseId = requestId
                }
                val event = Event(
                    requestId,
                    tempSubscribeConfig
                )
                if (lifecycleOwner is FragmentActivity) {
                    callback.bindLifecycleOwner = true
                    callback.lifecycleObserver = ActivityLifecycleObserver(
                        this,
                        event,
                        callback,
                        null,
                        null
                    )
                    callback.lifecycleObserver?.run {
                        runOnUiThreadIfNeed(StreamServiceSubscribeV2InlinedSubscriberClosure2(lifecycleOwner, this))
                    }
                } else if (lifecycleOwner is Fragment) {
                    callback.bindLifecycleOwner = true
                    callback.lifecycleObserver = FragmentLifecycleObserver(
                        this,
                        event,
                        callback,
                        null,
                        null
                    )
                    callback.lifecycleObserver?.run {
                        runOnUiThreadIfNeed(StreamServiceSubscribeV2InlinedSubscriberClosure3(lifecycleOwner, this))
                    }
                } else {
                    val errorMsg = "requestId = $requestId Although it is a Lifecycle Owner，if lifecycleOwner is not a fragment or activity, subscribe/unsubscribe will not be automatically bind to lifecycle"
                    if (lifecycleOwner is LifecycleOwner) {
                        if (Utils.wssConfigService.getWssConfig().debugMode) {
                            throw IllegalArgumentException(errorMsg)
                        }
                    }
                    callback.bindLifecycleOwner = false
                    subscribeInMainThread<StreamDto<DepthStreamDto>>(event, callback)
                }
            }
        } else {
            // The same built id is used, so symbol and updateSpeed must match the subscribe call.
            webSocketWrapper?.unSubscribe(lifecycleOwner, tempRequestId, true)
        }
    }

    /**
     * Chooses the socket by isSelf instead of isNewToken, removes underscores from the symbol and
     * delivers WssDto<Any> values instead of StreamDto. The Callback gets null for the two
     * trailing closure arguments that the other methods fill.
     */
    @JvmStatic
    fun subscribeDepth2(
        lifecycleOwner: Any,
        isSubscribe: Boolean = true,
        symbol: String,
        updateSpeed: String = "",
        scheduler: String = "scheduler_main",
        isSelf: Boolean = false,
        onSubscribed: (() -> Unit)? = null,
        onUnSubscribed: (() -> Unit)? = null,
        onError: ((Throwable, Any?) -> Unit)? = null,
        onSuccess: ((WssDto<Any>) -> Unit)
    ) {
        val webSocketWrapper = getSocket(isSelf)
        // Underscores are dropped after lowercasing, so "BTC_USDT" becomes "btcusdt@depth", the
        // same id subscribeDepth builds from "BTCUSDT".
        val tempRequestId = "${symbol.lowercase(Locale.ROOT).replace("_", "")}@depth${if (updateSpeed.isEmpty()) "" else "@$updateSpeed"}"
        if (isSubscribe) {
            webSocketWrapper?.run {
                // WssDto<Any> leaves the payload untyped, so onSuccess receives it as such.
                val type: Type = object : TypeToken<WssDto<Any>>() {}.type
                val prefix = lifecycleOwner.toString()
                val requestId = tempRequestId.ifEmpty { null } ?: throw RequestIdNullException()
                val tag = "${requestId}_$prefix"
                val callback = Callback(
                    tag,
                    scheduler,
                    onSuccess as (Any) -> Unit,
                    onError,
                    onUnSubscribed,
                    onSubscribed,
                    null,
                    null
                )
                callback.lifecycleOwner = lifecycleOwner
                if (isDuplicateSubscribe(callback.tag) && Utils.wssConfigService.getWssConfig().debugMode) {
                    logEAndUpload("${callback.tag} subscriber same event in same lifecycleOwner, only the first callback can receive an event")
                }
                val tempSubscribeConfig = SubscribeConfig()
                tempSubscribeConfig.type = type
                tempSubscribeConfig.requestId = requestId
                if (tempSubscribeConfig.responseId.isNullOrEmpty()) {
                    tempSubscribeConfig.responseId = requestId
                }
                val event = Event(
                    requestId,
                    tempSubscribeConfig
                )
                if (lifecycleOwner is FragmentActivity) {
                    callback.bindLifecycleOwner = true
                    callback.lifecycleObserver = ActivityLifecycleObserver(
                        this,
                        event,
                        callback,
                        null,
                        null
                    )
                    callback.lifecycleObserver?.run {
                        runOnUiThreadIfNeed {
                            lifecycleOwner.lifecycle.addObserver(this)
                        }
                    }
                } else if (lifecycleOwner is Fragment) {
                    callback.bindLifecycleOwner = true
                    callback.lifecycleObserver = FragmentLifecycleObserver(
                        this,
                        event,
                        callback,
                        null,
                        null
                    )
                    callback.lifecycleObserver?.run {
                        runOnUiThreadIfNeed {
                            lifecycleOwner.lifecycle.addObserver(this)
                        }
                    }
                } else {
                    val errorMsg = "requestId = $requestId Although it is a Lifecycle Owner，if lifecycleOwner is not a fragment or activity, subscribe/unsubscribe will not be automatically bind to lifecycle"
                    if (lifecycleOwner is LifecycleOwner) {
                        if (Utils.wssConfigService.getWssConfig().debugMode) {
                            throw IllegalArgumentException(errorMsg)
                        }
                    }
                    callback.bindLifecycleOwner = false
                    subscribeInMainThread<WssDto<Any>>(event, callback)
                }
            }
        } else {
            // symbol and updateSpeed must match the subscribe call after the same lowercasing and
            // underscore removal.
            webSocketWrapper?.unSubscribe(lifecycleOwner, tempRequestId, true)
        }
    }

    /**
     * Same request id, Type and flow as subscribeDepth. It differs only in the pair of callback
     * closures it passes and in registering the lifecycle observer through a lambda.
     */
    @JvmStatic
    fun subscribeDepth3(
        isSubscribe: Boolean = true,
        lifecycleOwner: Any,
        symbol: String,
        isNewToken: Boolean = false,
        updateSpeed: String = "",
        scheduler: String = "scheduler_main",
        onSubscribed: (() -> Unit)? = null,
        onUnSubscribed: (() -> Unit)? = null,
        onError: ((Throwable, Any?) -> Unit)? = null,
        onSuccess: ((StreamDto<DepthStreamDto>) -> Unit)
    ) {
        val webSocketWrapper = getSocket(isNewToken)
        val tempRequestId = "${symbol.lowercase(Locale.ROOT)}@depth${if (updateSpeed.isEmpty()) "" else "@$updateSpeed"}"
        if (isSubscribe) {
            webSocketWrapper?.run {
                val type: Type = object : TypeToken<StreamDto<DepthStreamDto>>() {}.type
                val prefix = lifecycleOwner.toString()
                val requestId = tempRequestId.ifEmpty { null } ?: throw RequestIdNullException()
                val tag = "${requestId}_$prefix"
                val callback = Callback(
                    tag,
                    scheduler,
                    onSuccess as (Any) -> Unit,
                    onError,
                    onUnSubscribed,
                    onSubscribed,
                    StreamServiceSubscribeDepth3Closure,
                    StreamServiceSubscribeDepth3Closure2
                )
                callback.lifecycleOwner = lifecycleOwner
                if (isDuplicateSubscribe(callback.tag) && Utils.wssConfigService.getWssConfig().debugMode) {
                    logEAndUpload("${callback.tag} subscriber same event in same lifecycleOwner, only the first callback can receive an event")
                }
                val tempSubscribeConfig = SubscribeConfig()
                tempSubscribeConfig.type = type
                tempSubscribeConfig.requestId = requestId
                if (tempSubscribeConfig.responseId.isNullOrEmpty()) {
                    tempSubscribeConfig.responseId = requestId
                }
                val event = Event(
                    requestId,
                    tempSubscribeConfig
                )
                if (lifecycleOwner is FragmentActivity) {
                    callback.bindLifecycleOwner = true
                    callback.lifecycleObserver = ActivityLifecycleObserver(
                        this,
                        event,
                        callback,
                        null,
                        null
                    )
                    callback.lifecycleObserver?.run {
                        runOnUiThreadIfNeed {
                            lifecycleOwner.lifecycle.addObserver(this)
                        }
                    }
                } else if (lifecycleOwner is Fragment) {
                    callback.bindLifecycleOwner = true
                    callback.lifecycleObserver = FragmentLifecycleObserver(
                        this,
                        event,
                        callback,
                        null,
                        null
                    )
                    callback.lifecycleObserver?.run {
                        runOnUiThreadIfNeed {
                            lifecycleOwner.lifecycle.addObserver(this)
                        }
                    }
                } else {
                    val errorMsg = "requestId = $requestId Although it is a Lifecycle Owner，if lifecycleOwner is not a fragment or activity, subscribe/unsubscribe will not be automatically bind to lifecycle"
                    if (lifecycleOwner is LifecycleOwner) {
                        if (Utils.wssConfigService.getWssConfig().debugMode) {
                            throw IllegalArgumentException(errorMsg)
                        }
                    }
                    callback.bindLifecycleOwner = false
                    subscribeInMainThread<StreamDto<DepthStreamDto>>(event, callback)
                }
            }
        } else {
            webSocketWrapper?.unSubscribe(lifecycleOwner, tempRequestId, true)
        }
    }
}
