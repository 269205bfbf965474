/*
 * Builds an ApiEvent from a request id, payload, SubscribeConfig and an ApiEventCallback, then
 * hands it to an ISubscription. api takes the apiType from the caller and can tie the subscription
 * to an Activity or Fragment lifecycle, while privateApi and publicApi fix apiType at 1 or 2 and
 * subscribe at once. When no config is given, a new SubscribeConfig gets requestId as its
 * responseId.
 */
package com.finance.happywss.api

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.finance.happywss.api.lifecycle.ApiActivityLifecycleObserver
import com.finance.happywss.api.lifecycle.ApiFragmentLifecycleObserver
import com.finance.happywss.api.subscriber.ApiEvent
import com.finance.happywss.subscriber.ApiEventCallback
import com.finance.happywss.subscriber.ISubscription
import com.finance.happywss.subscriber.SubscribeConfig
import com.finance.happywss.utils.runOnUiThread

/**
 * With a FragmentActivity or Fragment owner, nothing is subscribed here. The observer stored on
 * the callback subscribes and removes the callback as the owner changes state; any other owner
 * subscribes immediately.
 */
fun <T> ISubscription.api(
    lifecycleOwner: LifecycleOwner? = null,
    requestId: String,
    param: Any,
    subscribeConfig: SubscribeConfig? = null,
    scheduler: String = "scheduler_main",
    onError: ((throwable: Throwable, data: Any?) -> Unit)? = null,
    apiType: Int,
    onSuccess: (result: T) -> Unit,
    onApiEventErrorLog: ((throwable: Throwable, data: Any?, event: ApiEvent<*>, tag: String) -> Unit)? = null
) {

    val callback = ApiEventCallback<T>(scheduler, onSuccess, onError, onApiEventErrorLog = onApiEventErrorLog)
    // A config passed in is used as it is, so its responseId is not replaced with requestId.
    val config = subscribeConfig ?: SubscribeConfig().apply {
        responseId = requestId
    }
    val event = ApiEvent(requestId, param, config, apiType, callback)
    when (lifecycleOwner) {
        is FragmentActivity -> {
            // The flag, owner and observer are stored on the callback, which travels inside the
            // event.
            callback.bindLifecycleOwner = true
            callback.lifecycleOwner = lifecycleOwner
            callback.lifecycleObserver = ApiActivityLifecycleObserver(this, event)
            callback.lifecycleObserver?.run {
                // addObserver runs through runOnUiThread because LifecycleRegistry expects
                // main-thread calls. A newly added observer is replayed events up to the current
                // state, so an Activity that is already started gets onStart and subscribes
                // straight away.
                runOnUiThread {
                    lifecycleOwner.lifecycle.addObserver(this)
                }
            }
        }
        is Fragment -> {
            callback.bindLifecycleOwner = true
            callback.lifecycleOwner = lifecycleOwner
            callback.lifecycleObserver = ApiFragmentLifecycleObserver(this, event)
            callback.lifecycleObserver?.run {
                // For a Fragment, the subscription starts at ON_RESUME, not ON_START.
                runOnUiThread {
                    lifecycleOwner.lifecycle.addObserver(this)
                }
            }
        }
        else -> {
            // Null or any other LifecycleOwner gets no observer, so the event is subscribed once
            // and nothing here removes it.
            apiSubscribe(event!!)
        }
    }

}
/**
 * Builds the event the same way as api, but always subscribes immediately with apiType 1.
 */
fun <T> ISubscription.privateApi(
    requestId: String,
    param: Any,
    lifecycleOwner: LifecycleOwner?,
    subscribeConfig: SubscribeConfig? = null,
    scheduler: String = "scheduler_main",
    onError: ((throwable: Throwable, data: Any?) -> Unit)? = null,
    onSuccess: (result: T) -> Unit,
    onApiEventErrorLog: ((throwable: Throwable, data: Any?, event: ApiEvent<*>, tag: String) -> Unit)? = null
) {

    val callback = ApiEventCallback<T>(scheduler, onSuccess, onError, onApiEventErrorLog = onApiEventErrorLog)
    val config = subscribeConfig ?: SubscribeConfig().apply {
        this.responseId = requestId
    }
    // api type 1: private
    apiSubscribe(ApiEvent(requestId, param, config, 1, callback))
}

/**
 * Same as privateApi, but with apiType 2.
 */
fun <T> ISubscription.publicApi(
    requestId: String,
    param: Any,
    lifecycleOwner: LifecycleOwner?,
    subscribeConfig: SubscribeConfig? = null,
    scheduler: String = "scheduler_main",
    onError: ((throwable: Throwable, data: Any?) -> Unit)? = null,
    onSuccess: (result: T) -> Unit,
    onApiEventErrorLog: ((throwable: Throwable, data: Any?, event: ApiEvent<*>, tag: String) -> Unit)? = null
) {

    val callback = ApiEventCallback<T>(scheduler, onSuccess, onError, onApiEventErrorLog = onApiEventErrorLog)
    val config = subscribeConfig ?: SubscribeConfig().apply {
        this.responseId = requestId
    }
    // api type 2: public
    apiSubscribe(ApiEvent(requestId, param, config, 2, callback))
}
