/*
 * Wires typed WebSocket subscriptions to Android lifecycle owners and runs their callbacks on a
 * chosen thread. subscriber, watch and batch resolve an id, build a Callback keyed by that id plus
 * the owner's toString(), and put the Gson type of T into the SubscribeConfig. Activity and
 * fragment owners get a lifecycle observer added on the main thread. Other owners, and any call
 * with subscribeForce set, subscribe right away through subscribeInMainThread. The socket wrapper
 * properties at the end give a real wrapper only when the config's urlFetcherMap has their name,
 * and an empty default wrapper otherwise.
 */
package com.finance.happywss.utils

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.finance.happywss.HappyWss
import com.finance.happywss.exception.RequestIdNullException
import com.finance.happywss.lifecycler.ActivityBatchLifecycleObserver
import com.finance.happywss.lifecycler.ActivityLifecycleObserver
import com.finance.happywss.lifecycler.FragmentBatchLifecycleObserver
import com.finance.happywss.lifecycler.FragmentLifecycleObserver
import com.finance.happywss.logger.HappyWssNetLogger
import com.finance.happywss.model.DefaultEmptyWebSocketWrapper
import com.finance.happywss.model.WebSocketWrapper
import com.finance.happywss.subscriber.BaseCallback
import com.finance.happywss.subscriber.BatchSubscribeConfig
import com.finance.happywss.subscriber.Callback
import com.finance.happywss.subscriber.Event
import com.finance.happywss.subscriber.ISubscription
import com.finance.happywss.subscriber.SubscribeConfig
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 * Dispatches onNext by the callback's scheduler string through a one-item RxJava Observable, whose
 * error consumer logs the failure message. A scheduler value that matches none of the three
 * constants falls through the when, so onNext is never run.
 */
fun BaseCallback<*>.runOn(onNext: (() -> Unit)) {
    when (scheduler) {
        SCHEDULER_MAIN -> {
            // observeOn always queues the work on the main thread, even when the caller is already
            // on it, so onNext runs after the current main-thread task ends.
            io.reactivex.Observable.just(this).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ onNext.invoke() }, {
                    HappyWssLog.e(
                        "an error has occurred in SCHEDULER_MAIN callBack, " + it.message
                    )
                })
        }
        SCHEDULER_IO -> {
            // Only a caller on the main looper is moved to the IO pool; this keeps blocking
            // callback work off the UI thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                io.reactivex.Observable.just(this).observeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe({ onNext.invoke() }, {
                        HappyWssLog.e(
                            "an error has occurred in SCHEDULER_IO callBack, " + it.message
                        )
                    })
            } else {
                // Without observeOn, subscribe emits at once, so onNext runs synchronously on the
                // calling background thread before runOn returns.
                io.reactivex.Observable.just(this)
                    .subscribe({ onNext.invoke() }, {
                        HappyWssLog.e(
                            "an error has occurred in SCHEDULER_IO callBack, " + it.message
                        )
                    })
            }
        }
        // Schedulers.newThread() starts a fresh thread for each dispatch, with no pooling.
        SCHEDULER_NEW_THREAD -> {
            io.reactivex.Observable.just(this)
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe({ onNext.invoke() }, {
                    HappyWssLog.e("an error has occurred in SCHEDULER_NEW_THREAD callBack, " + it.message)
                })
        }
    }
}

/**
 * These strings are the only values runOn acts on; the default for the subscribe helpers is
 * SCHEDULER_MAIN.
 */
const val SCHEDULER_IO = "scheduler_io"
const val SCHEDULER_NEW_THREAD = "scheduler_new_thread"
const val SCHEDULER_MAIN = "scheduler_main"

// null counts as false
fun Boolean?.check(): Boolean = this == true


/**
 * Passes the url where the other helpers pass a request id, with the same true flag that switch
 * uses when it drops its old id.
 */
fun ISubscription.unWatch(lifecycleOwner: Any, url: String) {
    unSubscribe(lifecycleOwner, url, true)
}


/**
 * Moves a caller from oldRequestId to requestId. The old id is unsubscribed before the new
 * subscription is built, so both are never active together through this call.
 */
inline fun <reified T : Any> ISubscription.switch(
    lifecycleOwner: Any,
    oldRequestId: String,
    subscribeForce: Boolean? = null,
    requestId: String,
    subscribeConfig: SubscribeConfig? = null,
    scheduler: String = SCHEDULER_MAIN,
    noinline onSubscribed: (() -> Unit)? = null,//订阅成功回调
    noinline onUnSubscribed: (() -> Unit)? = null,//取消定阅成功回调
    noinline onError: ((Throwable, Any?) -> Unit)? = null,// 订阅、接收数据发生错误 回调
    noinline onOpen: (() -> Unit)? = null,//连接成功回调
    noinline onClose: (() -> Unit)? = null,//连接关闭回调
    noinline onSuccess: ((T) -> Unit),
) {
    unSubscribe(lifecycleOwner, oldRequestId, true)
    // Only a missing subscribeForce is derived: it becomes true exactly when the owner is a
    // LifecycleOwner. An explicit value is used as given, so callers can force a
    // subscribe through switch.
    val subscribeForce1: Boolean =
        if (subscribeForce == null) lifecycleOwner is LifecycleOwner else subscribeForce
    subscriber(
        lifecycleOwner,
        requestId,
        subscribeForce1,
        subscribeConfig,
        scheduler,
        onSubscribed,
        onUnSubscribed,
        onError,
        onOpen,
        onClose,
        onSuccess
    )
}

/**
 * Subscribes a typed callback for requestId under lifecycleOwner. A non-empty requestId wins over
 * subscribeConfig.requestId, and if both are missing RequestIdNullException is thrown before any
 * state changes.
 */
inline fun <reified T : Any> ISubscription.subscriber(
    lifecycleOwner: Any,
    requestId: String? = null,
    subscribeForce: Boolean = false,
    subscribeConfig: SubscribeConfig? = null,
    scheduler: String = SCHEDULER_MAIN,
    noinline onSubscribed: (() -> Unit)? = null,//订阅成功回调
    noinline onUnSubscribed: (() -> Unit)? = null,//取消定阅成功回调
    noinline onError: ((Throwable, Any?) -> Unit)? = null,// 订阅、接收数据发生错误 回调
    noinline onOpen: (() -> Unit)? = null,//连接成功回调
    noinline onClose: (() -> Unit)? = null,//连接关闭回调
    noinline onSuccess: ((T) -> Unit),
) {
    // The anonymous TypeToken subclass keeps the reified T, generics included, so the config can
    // carry the full target type.
    val type = object : TypeToken<T>() {}.type
    // The key depends only on toString(). For example, requestId "ticker" and an owner printing
    // "MainActivity@1a2b" give "ticker_MainActivity@1a2b", and owners with equal strings share a
    // key.
    val lifecycleOwnerHash = lifecycleOwner.toString()
    val requestId1: String? = if (requestId.isNullOrEmpty()) {
        subscribeConfig?.requestId
    } else {
        requestId
    }
    // An empty requestId with a null config id still throws, but an empty config id passes through
    // as the id.
    val requestId2 =
        requestId1 ?: throw RequestIdNullException()
    val key = requestId2 + "_" + lifecycleOwnerHash
    val callback = Callback<T>(
        tag = key,
        scheduler = scheduler,
        onSuccess = onSuccess,
        onError = onError,
        onOpen = onOpen,
        onClose = onClose,
        onUnSubscribed = onUnSubscribed,
        onSubscribed = onSubscribed,
    )
    callback.lifecycleOwner = lifecycleOwner
    // isDuplicateSubscribe is always evaluated. In debug mode a duplicate is only logged and
    // uploaded, and the subscription still goes ahead.
    if (isDuplicateSubscribe(callback.tag) && Utils.wssConfigService.getWssConfig().debugMode) {
        val errorMsg =
            "${callback.tag} subscriber same event in same lifecycleOwner, only the first callback can receive an event"
        logEAndUpload(errorMsg)
    }
    // The caller's own SubscribeConfig is changed in place. If it is reused, its responseId from
    // an earlier call stays, because responseId is only filled when empty.
    val config = subscribeConfig ?: SubscribeConfig()
    config.type = type
    config.requestId = requestId2
    if (config.responseId.isNullOrEmpty()) {
        config.responseId = requestId2
    }
    val event = Event(requestId2, config)

    // FragmentActivity is tested before Fragment. For these two, subscribing here is left to the
    // observer, which is added on the main thread because Lifecycle.addObserver must run there.
    when (lifecycleOwner) {
        is FragmentActivity -> {
            callback.bindLifecycleOwner = true
            callback.lifecycleObserver =
                ActivityLifecycleObserver(
                    subscriptionImpl = this,
                    event = event,
                    callback = callback,
                    onSubscribe = subscribeConfig?.onLifecycleSubscribe,
                    onUnSubscribe = subscribeConfig?.onLifeCycleUnSubscribe
                )
            callback.lifecycleObserver?.let { observer ->
                runOnUiThreadIfNeed {
                    lifecycleOwner.lifecycle.addObserver(observer)
                }
            }
        }
        is Fragment -> {
            callback.bindLifecycleOwner = true
            callback.lifecycleObserver =
                FragmentLifecycleObserver(
                    subscriptionImpl = this,
                    event = event,
                    callback = callback,
                    onSubscribe = subscribeConfig?.onLifecycleSubscribe,
                    onUnSubscribe = subscribeConfig?.onLifeCycleUnSubscribe
                )
            callback.lifecycleObserver?.let { observer ->
                runOnUiThreadIfNeed {
                    lifecycleOwner.lifecycle.addObserver(observer)
                }
            }
        }
        else -> {
            val msg =
                "requestId = $requestId Although it is a Lifecycle Owner，if lifecycleOwner is not a fragment or activity, subscribe/unsubscribe will not be automatically bind to lifecycle"
            // In debug mode, any other LifecycleOwner makes the call fail instead of quietly
            // losing lifecycle binding. In release mode it falls through to an unbound, immediate
            // subscribe.
            if (lifecycleOwner is LifecycleOwner) {
                if (Utils.wssConfigService.getWssConfig().debugMode) {
                    throw IllegalArgumentException(msg)
                }
            }
            callback.bindLifecycleOwner = false
            subscribeInMainThread<T>(event, callback)
        }
    }
    // For an owner outside the activity and fragment branches, a true subscribeForce makes
    // subscribeInMainThread run twice with the same event and callback.
    if (subscribeForce) {
        subscribeInMainThread<T>(event, callback)
    }
}


/**
 * Subscribes many configs under one owner. Each item gets the same id resolution and key building
 * as subscriber, but takes its type from typeOfT.
 */
fun ISubscription.batch(
    lifecycleOwner: Any,
    subscribeForce: Boolean = false,
    batchSubscribeConfigList: List<BatchSubscribeConfig<*>>,
) {
    // batchLifecycle goes to one shared lifecycle observer, and batchNormal is sent to
    // batchSubscribe at once. With subscribeForce, an entry can sit in both maps.
    val batchNormal = mutableMapOf<Event, Callback<*>>()
    val batchLifecycle = mutableMapOf<Event, Callback<*>>()
    batchSubscribeConfigList.forEach {
        val type = it.typeOfT
        val lifecycleOwnerHash = lifecycleOwner.toString()
        val requestId1: String? = if (it.requestId.isNullOrEmpty()) {
            it.subscribeConfig?.requestId
        } else {
            it.requestId
        }
        val requestId2 =
            requestId1 ?: throw RequestIdNullException()
        val key = requestId2 + "_" + lifecycleOwnerHash
        val callback = Callback(
            tag = key,
            scheduler = it.scheduler,
            onSuccess = it.onSuccess,
            onError = it.onError,
            onOpen = it.onOpen,
            onClose = it.onClose,
            onUnSubscribed = it.onUnSubscribed,
            onSubscribed = it.onSubscribed,
        )
        callback.lifecycleOwner = lifecycleOwner
        if (isDuplicateSubscribe(callback.tag) && Utils.wssConfigService.getWssConfig().debugMode) {
            val errorMsg =
                "${callback.tag} subscriber same event in same lifecycleOwner, only the first callback can receive an event"
            logEAndUpload(errorMsg)
        }
        val config = it.subscribeConfig ?: SubscribeConfig()
        config.type = type
        config.requestId = requestId2
        if (config.responseId.isNullOrEmpty()) {
            config.responseId = requestId2
        }
        val event = Event(requestId2, config)
        // Map keys are Events, so a later item whose Event equals an earlier one replaces that
        // entry.
        when (lifecycleOwner) {
            is FragmentActivity -> {
                batchLifecycle[event] = callback
            }
            is Fragment -> {
                batchLifecycle[event] = callback
            }
            else -> {
                batchNormal[event] = callback
            }
        }
        if (subscribeForce) {
            batchNormal[event] = callback
        }
    }
    // Every lifecycle callback points at the same observer, so all callbacks of the batch share
    // one binding to the owner.
    when (lifecycleOwner) {
        is FragmentActivity -> {
            val observer = ActivityBatchLifecycleObserver(
                subscriptionImpl = this,
                subscribeBatchMap = batchLifecycle,
            )
            batchLifecycle.entries.forEach {
                val callback = it.value
                callback.lifecycleObserver = observer
            }
            runOnUiThreadIfNeed {
                lifecycleOwner.lifecycle.addObserver(observer)
            }
        }
        is Fragment -> {
            val observer = FragmentBatchLifecycleObserver(
                subscriptionImpl = this,
                subscribeBatchMap = batchLifecycle,
            )
            batchLifecycle.entries.forEach {
                val callback = it.value
                callback.lifecycleObserver = observer
            }
            runOnUiThreadIfNeed {
                lifecycleOwner.lifecycle.addObserver(observer)
            }
        }
        else -> {
            // For other owners only a warning is logged. No debug-mode exception is thrown, unlike
            // subscriber and watch.
            HappyWssLog.w("batch only support lifecycleOwner is  a fragment or activity")
        }
    }
    // Runs even when batchNormal is empty, for example an activity owner without subscribeForce.
    runOnUiThreadIfNeed {
        batchSubscribe(batchNormal)
    }
}


/**
 * Collects the e of each key, in the map's iteration order.
 */
internal fun Map<Event, Callback<*>>.batchList(): MutableList<String> {
    val list = mutableListOf<String>()
    entries.forEach {
        list.add(it.key.e)
    }
    return list
}

/**
 * Same flow as subscriber, but keyed by url: the url is the Event id and is written to config.url.
 * onSuccess has receiver type T.() -> Unit, which Kotlin accepts where (T) -> Unit is expected.
 */
inline fun <reified T : Any> ISubscription.watch(
    lifecycleOwner: Any,
    url: String,
    subscribeForce: Boolean = false,
    subscribeConfig: SubscribeConfig? = null,
    scheduler: String = SCHEDULER_MAIN,
    noinline onSubscribed: (() -> Unit)? = null,//订阅成功回调
    noinline onUnSubscribed: (() -> Unit)? = null,//取消定阅成功回调
    noinline onError: ((Throwable, Any?) -> Unit)? = null,// 订阅、接收数据发生错误 回调
    noinline onOpen: (() -> Unit)? = null,//连接成功回调
    noinline onClose: (() -> Unit)? = null,//连接关闭回调
    noinline onSuccess: (T.() -> Unit)
) {
    val type = object : TypeToken<T>() {}.type
    // This path has no requestId check and no duplicate check, and it never sets
    // bindLifecycleOwner.
    val key = url + "_" + lifecycleOwner.toString()
    val callback = Callback<T>(
        tag = key,
        scheduler = scheduler,
        onSuccess = onSuccess,
        onError = onError,
        onOpen = onOpen,
        onClose = onClose,
        onUnSubscribed = onUnSubscribed,
        onSubscribed = onSubscribed,
    )
    callback.lifecycleOwner = lifecycleOwner
    // The config's own lifecycle hooks are not passed to the observers here, unlike in subscriber.
    val config = subscribeConfig ?: SubscribeConfig()
    config.type = type
    config.url = url
    val event = Event(url, config)

    when (lifecycleOwner) {
        is FragmentActivity -> {
            callback.lifecycleObserver =
                ActivityLifecycleObserver(
                    subscriptionImpl = this,
                    event = event,
                    callback = callback
                )
            callback.lifecycleObserver?.let { observer ->
                runOnUiThreadIfNeed {
                    lifecycleOwner.lifecycle.addObserver(observer)
                }
            }
        }
        is Fragment -> {
            callback.lifecycleObserver =
                FragmentLifecycleObserver(
                    subscriptionImpl = this,
                    event = event,
                    callback = callback
                )
            callback.lifecycleObserver?.let { observer ->
                runOnUiThreadIfNeed {
                    lifecycleOwner.lifecycle.addObserver(observer)
                }
            }
        }
        else -> {
            val msg =
                "url = $url  Although it is a Lifecycle Owner，if lifecycleOwner is not a fragment or activity, subscribe/unsubscribe will not be automatically bind to lifecycle"
            if (lifecycleOwner is LifecycleOwner) {
                if (Utils.wssConfigService.getWssConfig().debugMode) {
                    throw IllegalArgumentException(msg)
                }
            }
            subscribeInMainThread<T>(event, callback)
        }
    }
    // As in subscriber, for a non-activity, non-fragment owner this is a second
    // subscribeInMainThread call.
    if (subscribeForce) {
        subscribeInMainThread<T>(event, callback)
    }
}

/**
 * Makes sure subscribe is called on the main thread, either at once or posted, so callers may use
 * it from any thread.
 */
fun <T> ISubscription.subscribeInMainThread(
    event: Event,
    callback: Callback<*>
) {
    runOnUiThreadIfNeed {
        subscribe<T>(event, callback)
    }
}

/**
 * Always posts to the main thread through scheduleDirect, even from the main thread, so the action
 * never runs before this returns.
 */
fun runOnUiThread(action: () -> Unit) {
    io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect { action.invoke() }
}

/**
 * On the main thread the action runs synchronously, so an observer added here is in place before
 * the caller goes on. From any other thread it is posted.
 */
fun runOnUiThreadIfNeed(action: () -> Unit) {
    if (Thread.currentThread() == Looper.getMainLooper().thread) {
        action.invoke()
    } else {
        runOnUiThread { action.invoke() }
    }
}

// use Gson convert bean to json
fun Any?.toJson(): String {
    // A new Gson is built on each call. With HTML escaping off, characters such as < and & are
    // written as they are, not as unicode escapes. A null receiver gives "null", and any exception
    // gives an empty string.
    return try {
        GsonBuilder().disableHtmlEscaping().create().toJson(this)
    } catch (e: java.lang.Exception) {
        ""
    }
}

/**
 * The local log is at debug level, but the upload always goes at warning level.
 */
fun logDAndUpload(msg: String) {
    HappyWssLog.d(msg = msg)
    HappyWssNetLogger.w(msg)
}

/**
 * Logs at error level locally, while the uploaded copy is sent at warning level.
 */
fun logEAndUpload(msg: String) {
    HappyWssLog.e(msg = msg)
    HappyWssNetLogger.w(msg)
}


/**
 * The getter runs on every read and nothing is cached here, so the result follows the current
 * urlFetcherMap.
 */
val spotWs: WebSocketWrapper
    get() = returnDefaultIfNotInit(
        name = "spot",
        onInit = {
            ExtSpotWsClosure()
        }
    )


/**
 * Assigning this stores into a backing field that the getter never reads. Every read goes through
 * returnDefaultIfNotInit and never yields null.
 */
var deliveryWs: WebSocketWrapper? = null
    get() = returnDefaultIfNotInit(
        name = "delivery",
        onInit = {
            ExtDeliveryWsClosure()
        }
    )

val marginWs: WebSocketWrapper
    get() = returnDefaultIfNotInit(
        name = "margin",
        onInit = {
            ExtMarginWsClosure()
        }
    )

val futureWs: WebSocketWrapper
    get() = returnDefaultIfNotInit(
        name = "future",
        onInit = {
            ExtFutureWsClosure()
        }
    )

private fun isInit(name: String): Boolean {
    try {
        // A null urlFetcherMap makes containsKey null, and check() turns that into false. Any
        // exception while reading the config is printed and reported, and the name then counts as
        // not set up.
        return Utils.wssConfigService.getWssConfig().urlFetcherMap?.containsKey(name).check()
    } catch (e: Exception) {
        e.printStackTrace()
        ReportExceptionUtil.report(e)
    }
    return false
}

/**
 * onInit is only called when the name is set up. For example, if urlFetcherMap holds only "spot"
 * and "future", marginWs and deliveryWs get the default empty wrapper.
 */
fun returnDefaultIfNotInit(
    name: String,
    onInit: () -> WebSocketWrapper
): WebSocketWrapper {
    return if (isInit(name)) {
        onInit.invoke()
    } else {
        // The fallback wrapper is built from a fresh default config on every call.
        DefaultEmptyWebSocketWrapper(HappyWss.newConfigBuilder().build())
    }
}
