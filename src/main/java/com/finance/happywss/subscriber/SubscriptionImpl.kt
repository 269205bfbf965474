/*
 * Keeps the registry of events and their callbacks for one WebSocket connection and turns
 * subscribe and unsubscribe calls into stream frames. Every path works on event2CallbackImpl.
 * subscribe and batchSubscribe add callbacks and route a new event by whether its config has a
 * url. unSubscribe, unSubscribeInternal and batchUnSubscribe remove the callback tagged
 * "<e>_<owner>" and drop an event once it has no callbacks left. onWsOpen, onWsClose and
 * onWsRecoveryFailed walk the whole registry, and post routes each incoming message to callbacks
 * by matching its id. An unsubscribe can be held back once on the caller's Looper, and a
 * resubscribe with the same tag during that wait cancels it.
 */
package com.finance.happywss.subscriber

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LifecycleOwner

import com.finance.happywss.bean.SubscribeResponse
import com.finance.happywss.core.base.IWebSocket
import com.finance.happywss.core.config.WssConfig
import com.finance.happywss.lifecycler.BatchLifecycleObserver
import com.finance.happywss.model.WebSocketWrapper
import com.finance.happywss.model.WsStreamParam
import com.finance.happywss.utils.GenerateId
import com.finance.happywss.utils.check
import com.finance.happywss.utils.logDAndUpload
import com.finance.happywss.utils.runOn
import com.finance.happywss.utils.runOnUiThread

import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListSet
import java.util.concurrent.CopyOnWriteArraySet

import okio.ByteString

open class SubscriptionImpl(webSocketWrapper: WebSocketWrapper?) : ISubscription {
    var webSocketWrapper: WebSocketWrapper? = null
    /**
     * Each event maps to its live callbacks. The sets are CopyOnWriteArraySet, so the many forEach
     * loops here iterate a snapshot and may add or remove callbacks while looping.
     */
    private var event2CallbackImpl: ConcurrentHashMap<Event, CopyOnWriteArraySet<Callback<*>>>
    /**
     * Counts the delayed unsubscribe runnables still pending per callback. The entry is removed
     * when the count returns to 0, which is also when isUnSubscribeDelaying is cleared.
     */
    private var unsubscribeDelayCountMap: ConcurrentHashMap<Callback<*>, Int>

    /**
     * Resolved on first access through SubscriptionImplWssConfigClosure2. It supplies both the
     * urlFetcherMap used by closeLazyStream and the send function used by the private send.
     */
    val wssConfig: WssConfig by lazy(SubscriptionImplWssConfigClosure2)

    var iWebSocket: IWebSocket? = null
    init {
        this.webSocketWrapper = webSocketWrapper
        event2CallbackImpl = ConcurrentHashMap()
        unsubscribeDelayCountMap = ConcurrentHashMap()
        iWebSocket = webSocketWrapper?.webSocket
    }
    /**
     * Holds every callback tag currently registered. isDuplicateSubscribe adds to it, and both
     * unsubscribe paths remove the tag again so the same owner can subscribe anew.
     */
    var callbackTagSet = ConcurrentSkipListSet<String>()

    override fun getEvent2CallbackMap(): Map<Event, Set<Callback<*>>> = event2CallbackImpl
    /**
     * After a (re)connect this resends every registered event in one subscribe frame. It does
     * nothing when the registry is empty.
     */
    override fun onWsOpen() {
        if (event2CallbackImpl.isEmpty()) return
        val eventList = mutableListOf<Event>()
        // Collects the event names joined with a trailing '&' for the status record, e.g. events
        // "a" and "b" give "a&b&".
        var eventNames = ""
        event2CallbackImpl.forEach { e1 ->
            e1.value.forEach { callback ->
                callback.runOn(SubscriptionImplOnWsOpenClosure1x1x1(callback))
            }
            eventList.add(e1.key)
            eventNames += "${e1.key.e}&"
        }
        // The whole batch shares the single id read here, and the same id is recorded with the
        // "subscribe" status.
        val id = GenerateId.autoIncreaseId
        addStatus("subscribe", id.toString(), eventNames)
        batchSend(id, WsStreamParam().subscribe(), eventList)
    }
    /**
     * Closes the connection only when its url fetcher, looked up by wrapper.mKey, is not a forever
     * connection and no events remain. A missing wrapper or fetcher makes this a no-op.
     */
    private fun closeLazyStream() {
        val wrapper = webSocketWrapper ?: return
        val urlFetcher = wssConfig.urlFetcherMap?.get(wrapper.mKey) ?: return
        if (!urlFetcher.isForeverConnection() && event2CallbackImpl.isEmpty()) {
            logDAndUpload("${iWebSocket?.url} --> [unSubscribe] close non forever dual-way stream")
            wrapper.close()
        }
    }

    private fun addStatus(eventName: String, dualId: String, requestId: String? = null) {
        webSocketWrapper?.track?.addStatus(eventName, request = requestId, id = dualId)
    }

    /**
     * Only events still flagged subscribed record an "unsubscribe" status per callback and notify
     * each callback through one closure. Afterwards the flag is set to false, so a later post
     * matching the subscribe id sets it again.
     */
    override fun onWsClose() {
        event2CallbackImpl.forEach { entry: Map.Entry<Event, CopyOnWriteArraySet<Callback<*>>> ->
            if (entry.key.subscribeConfig.subscribed) {
                val value = entry.value
                value.forEach { callback ->
                    addStatus("unsubscribe", entry.key.subscribeConfig.id.toString())
                    callback.runOn(SubscriptionImplOnWsCloseClosure1x1x1(callback))
                }
                entry.key.subscribeConfig.subscribed = false
            }
            // Runs for every callback of every event, whether or not the event was subscribed.
            entry.value.forEach {callback ->
                callback.runOn(SubscriptionImplOnWsCloseClosure1x2x1(callback))
            }
        }
    }

    override fun onWsRecoveryFailed() {
        event2CallbackImpl.forEach { entry: Map.Entry<Event, CopyOnWriteArraySet<Callback<*>>> ->
            entry.value.forEach { callback ->
                callback.runOn(SubscriptionImplOnWsRecoveryFailedClosure1x1x1(callback))
            }
        }
    }
    override fun send(byteString: ByteString) {
        // Any wrapper status other than 10, including a null wrapper, drops the frame and only
        // logs it.
        if (webSocketWrapper?.status != 10) {
            logDAndUpload("${iWebSocket?.url} --> [send] stream state is not connected,do not send msg to ws byteString:$byteString")
            return
        }
        iWebSocket?.send(byteString)
    }

    override fun send(s: String) {
        iWebSocket?.send(s)
    }

    /**
     * Needs both a socket url and a configured send function; if either is null the frame is
     * silently not sent.
     */
    private fun send(streamParam: WsStreamParam) {
        val url = iWebSocket?.url ?: return
        val send = wssConfig.send
        send?.invoke(url, streamParam, this)
    }

    /**
     * Arms a one-shot delay for the next unSubscribe of event e. It also clears
     * subscribeAfterDelay on the event's callbacks so an old cancel flag cannot skip the coming
     * delayed unsubscribe. An unknown e does nothing.
     */
    override fun setUnSubscribeDelayMs(e: String, delayUnsubscribeMs: Long) {
        val event = findEventByE(e)
        if (event != null) {
            val subscribedCallback = event2CallbackImpl[event]
            subscribedCallback?.forEach {
                it.subscribeAfterDelay = false
            }
            event.subscribeConfig.delayUnsubscribeMs = delayUnsubscribeMs
        }
    }

    /**
     * If several keys share the same e, the one visited last in the map's iteration wins. The
     * result is null when none match.
     */
    private fun findEventByE(e: String): Event? {
        var event: Event? = null
        event2CallbackImpl.forEach {
            if (it.key.e == e) {
                event = it.key
            }
        }
        return event
    }
    /**
     * batch send the stream param for the given events
     */
    private fun batchSend(id: Int, paramStream: WsStreamParam, eventList: MutableList<Event>) {
        // Only events without a url reach the closure, because checkIsPubSub passes no onFail.
        // Events with a url are left out of the frame.
        eventList.forEach {
            it.checkIsPubSub(onSuccess = SubscriptionImplBatchSendClosure1x1(paramStream, it, id))
        }
        paramStream.addId(id)
        // The frame goes out only when at least one param was added, so a list with no url-less
        // events, or an empty list, sends nothing.
        if(paramStream.params.size>0) {
            send(paramStream)
        }
    }

    /**
     * batch subscribe events with their callbacks
     * @param subscribeMap
     */
    override fun batchSubscribe(subscribeMap: Map<Event, Callback<*>>) {
        val eventList: MutableList<Event> = mutableListOf()
        var eventNames = ""
        // New events are gathered and subscribed together under one id. Events already present
        // only gain the callback, and unlike subscribe there is no isDead check.
        subscribeMap.forEach { (event, callback) ->
            if (event2CallbackImpl.containsKey(event)) {
                val subscribedCallback = event2CallbackImpl[event]
                val addResult = subscribedCallback?.add(callback)
                // The add did not succeed, meaning this callback is already in the set. If its tag
                // twin is waiting on a delayed unsubscribe, subscribeAfterDelay makes that pending
                // runnable skip the removal.
                if (!addResult.check()) {
                    val subscribeCallback = subscribedCallback?.firstOrNull {
                        it.tag == callback.tag
                    }
                    val isUnSubscribed = subscribeCallback?.isUnSubscribeDelaying.check()
                    if (isUnSubscribed) {
                        // deactivation cancel unsubscribe
                        subscribeCallback?.subscribeAfterDelay = true
                    }
                    return@forEach
                }
                val subscribedEvent = event2CallbackImpl.keys.firstOrNull {
                    it.e == event.e
                }
                // The existing event is looked up again by e. If the server already confirmed it,
                // the new callback is notified at once, since no new frame will be sent for it.
                val isSubscribed = subscribedEvent?.subscribeConfig?.subscribed.check()
                if (isSubscribed) {
                    callback.runOn(SubscriptionImplBatchSubscribeClosure1x1(callback))
                    logDAndUpload("${iWebSocket?.url} --> [subscribe] event:${subscribedEvent?.subscribeConfig?.requestId} has subscribed,invoke onSubscribed()")
                }
            } else {
                val callbackList = CopyOnWriteArraySet<Callback<*>>()
                callbackList.add(callback)
                event2CallbackImpl[event] = callbackList
                eventList.add(event)
                eventNames += "${event.e}&"
            }
        }
        batchSend(GenerateId.autoIncreaseId, WsStreamParam().subscribe(), eventList)
    }

    /**
     * batch unsubscribe events by request id
     */
    override fun batchUnSubscribe(lifecyclerOwner: Any, requestIdList: List<String>, unBindLifecycler: Boolean) {
        val eventList: MutableList<Event> = mutableListOf()
        requestIdList.forEach { requestId ->
            var event: Event? = null
            this.event2CallbackImpl.forEach {
                if (it.key.e == requestId) {
                    event = it.key
                }
            }
            // The owner's toString forms the tag, e.g. e "ticker" and an owner printing "Main@1f"
            // give "ticker_Main@1f". Owners therefore must print the same string at subscribe and
            // unsubscribe time.
            val owner = lifecyclerOwner.toString()
            val eventBean = event ?: return@forEach
            val subscribedCallback = event2CallbackImpl[eventBean] ?: return@forEach
            val callback = subscribedCallback.firstOrNull {
                it.tag == "${eventBean.e}_$owner"
            }
            // For a BatchLifecycleObserver shared across events, this event is removed from its
            // map, and the observer is handed to the UI thread only once the map is empty. Any
            // other observer is handed over directly.
            if (lifecyclerOwner is LifecycleOwner && unBindLifecycler) {
                val observer = callback?.lifecycleObserver
                if (observer is BatchLifecycleObserver) {
                    observer.subscribeBatchMap.remove(event)
                    if (observer.subscribeBatchMap.isEmpty()) {
                        callback?.lifecycleObserver?.let {
                            runOnUiThread(SubscriptionImplBatchUnSubscribeClosure1x2x1x1x1(lifecyclerOwner, it))
                        }
                    }
                } else {
                    callback?.lifecycleObserver?.let {
                        runOnUiThread(SubscriptionImplBatchUnSubscribeClosure1x2x1x2x1(lifecyclerOwner, it))
                    }
                }
            }
            if (callback != null) {
                val isSubscribed = eventBean.subscribeConfig.subscribed
                // A callback hears about the unsubscribe only if the server had confirmed the
                // subscription.
                if (isSubscribed)
                    callback.runOn(SubscriptionImplBatchUnSubscribeClosure1x2x1x3(callback))
                subscribedCallback.remove(callback)
                callbackTagSet.remove(callback.tag)
            }
            if (subscribedCallback.isEmpty().check()) {
                event2CallbackImpl.remove(eventBean)
                eventList.add(eventBean)
            }
        }
        batchSend(GenerateId.autoIncreaseId, WsStreamParam().unSubscribe(), eventList)
        // Checks only the events removed in this call. One url-less event among them is enough to
        // try closing a non-forever connection.
        if (eventList.any { it.subscribeConfig.url.isNullOrEmpty() }) {
            closeLazyStream()
        }
    }

    /**
     * check isPublish event
     * @param onSuccess when event has no url, do onSuccess
     * @param onFail when event has a url, do onFail
     */
    private fun Event.checkIsPubSub(onFail: (() -> Unit)? = null,
                                    onSuccess: () -> Unit) {
        // A non-empty url selects onFail, which is a no-op when none is given. A null or empty url
        // selects onSuccess.
        if (!subscribeConfig.url.isNullOrEmpty())
            onFail?.invoke()
        else
            onSuccess.invoke()
    }


    /**
     * Has a side effect: the first call for a tag registers it and returns false, and later calls
     * return true until an unsubscribe removes the tag.
     */
    override fun isDuplicateSubscribe(tag: String): Boolean {
        val addRes = callbackTagSet.add(tag)
        return !addRes
    }
    override fun <T : Any?> subscribe(
        event: Event,
        callback: Callback<*>
    ) {
        // Callbacks reporting isDead are ignored entirely.
        if (callback.isDead()) return
        if (event2CallbackImpl.containsKey(event)) {
            val subscribedCallback = event2CallbackImpl[event]
            val addResult = subscribedCallback?.add(callback)
            // A repeat subscription of an already registered callback adds nothing. Its only
            // effect is to cancel a pending delayed unsubscribe of the callback with the same tag.
            if (!addResult.check()) {
                val subscribeCallback = subscribedCallback?.firstOrNull {
                    it.tag == callback.tag
                }
                val isUnSubscribed = subscribeCallback?.isUnSubscribeDelaying.check()
                if (isUnSubscribed) {
                    // deactivation cancel unsubscribe
                    subscribeCallback?.subscribeAfterDelay = true
                }
                return
            }
            val subscribedEvent = event2CallbackImpl.keys.firstOrNull {
                it.e == event.e
            }
            val isSubscribed = subscribedEvent?.subscribeConfig?.subscribed.check()
            if (isSubscribed) {
                callback.runOn(SubscriptionImplSubscribeClosure(callback))
                logDAndUpload("${iWebSocket?.url} --> [subscribe] event:${subscribedEvent?.subscribeConfig?.requestId} has subscribed,invoke onSubscribed()")
            }
        }else {
            // First subscriber of this event: the status is recorded with the event's own
            // subscribe id. The event is then routed by url to one of two closures, which receive
            // this subscription.
            val requestId = event.e
            addStatus("subscribe",event.subscribeConfig.id.toString(),requestId)
            val callbackList = CopyOnWriteArraySet<Callback<*>>()
            callbackList.add(callback)
            event2CallbackImpl[event] = callbackList
            // when event has no url, do onSuccess
            event.checkIsPubSub(onFail = SubscriptionImplSubscribeClosure2(event, this),
                onSuccess = SubscriptionImplSubscribeClosure3(event, this))
        }
    }

    override fun subscribeEventByWs(e: String, id: Int) {
        val streamParam = WsStreamParam().subscribe()
            .addId(id)
            .addParam(e)
        this.send(streamParam)
    }

    override fun unSubscribeEventByWs(e: String, id: Int) {
        val streamParam = WsStreamParam().unSubscribe().addParam(e).addId(id)
        this.send(streamParam)
    }
    /**
     * With no delay armed, the callback is removed at once. Otherwise the delay is consumed, reset
     * to 0, and the removal is posted to the calling thread's Looper. If that thread has no
     * Looper, or no callback carries the owner's tag, nothing is removed and nothing is scheduled.
     */
    override fun unSubscribe(
        lifecyclerOwner: Any,
        e: String,
        unBindLifecycler: Boolean
    ) {
        val event = findEventByE(e)
        val delayUnsubscribeMs = event?.subscribeConfig?.delayUnsubscribeMs ?: 0L
        val callback = findCallbackByEvent(lifecyclerOwner, event)
        if(delayUnsubscribeMs == 0L) {
            unSubscribeInternal(lifecyclerOwner, e, unBindLifecycler)
        }else {
            logDAndUpload("${iWebSocket?.url} --> [unSubscribe] event:${event?.subscribeConfig?.requestId} delay:${event?.subscribeConfig?.delayUnsubscribeMs}")
            val looper = Looper.myLooper()
            if (looper != null) {
                event?.subscribeConfig?.delayUnsubscribeMs = 0L
                if (callback != null) {
                    callback.isUnSubscribeDelaying = true
                    // Overlapping delays stack, e.g. two pending runnables give a count of 2. The
                    // first to fire leaves 1, so isUnSubscribeDelaying stays true until the second
                    // fires.
                    unsubscribeDelayCountMap[callback] = (unsubscribeDelayCountMap[callback] ?: 0) + 1
                    Handler(looper).postDelayed({
                        unsubscribeDelayCountMap[callback] = unsubscribeDelayCountMap[callback]?.let { it - 1 } ?: 0
                        if (unsubscribeDelayCountMap[callback] == 0) {
                            unsubscribeDelayCountMap.remove(callback)
                            callback.isUnSubscribeDelaying = false
                        }
                        // A resubscribe during the wait set subscribeAfterDelay, so removal is
                        // skipped. The flag is cleared only when the last pending runnable fires,
                        // which keeps it active for runnables still queued.
                        if (callback.subscribeAfterDelay) {
                            if (!callback.isUnSubscribeDelaying)
                                callback.subscribeAfterDelay = false
                        }else {
                            unSubscribeInternal(lifecyclerOwner, e, unBindLifecycler)
                        }
                    },delayUnsubscribeMs)
                }
            }
        }
    }
    /**
     * Returns the callback tagged "<e>_<owner>" for this owner, or null when the event or callback
     * is absent.
     */
    private fun findCallbackByEvent(lifecyclerOwner: Any, event: Event?): Callback<*>? {
        val owner = lifecyclerOwner.toString()
        if (event == null) return null
        val subscribedCallback = event2CallbackImpl[event]
        val callback = subscribedCallback?.firstOrNull {
            it.tag == "${event.e}_$owner"
        }
        return callback
    }

    /**
     * Does the actual removal. It notifies the callback if the event was confirmed, drops its tag,
     * optionally unbinds its lifecycle observer, and drops the event when no callbacks remain.
     */
    private fun unSubscribeInternal(
        lifecyclerOwner: Any,
        requestId: String,
        unBindLifecycler: Boolean
    ) {
        val event = findEventByE(requestId)
        val owner = lifecyclerOwner.toString()
        if (event == null) return
        val subscribedCallback = event2CallbackImpl[event] ?: return
        val callback = subscribedCallback.firstOrNull {
            it.tag == "${event.e}_$owner"
        }
        if (callback != null) {
            logDAndUpload("${iWebSocket?.url} --> [unSubscribeInternal] event:$requestId ")
            if (event.subscribeConfig.subscribed) {
                addStatus("unsubscribe",event.subscribeConfig.id.toString())
                callback.runOn(SubscriptionImplUnSubscribeInternalClosure1x1x1(callback))
            }
            subscribedCallback.remove(callback)
            callbackTagSet.remove(callback.tag)
            if (lifecyclerOwner is LifecycleOwner && unBindLifecycler) {
                if (callback.lifecycleObserver is BatchLifecycleObserver) {
                    val observer = callback.lifecycleObserver
                    if (observer is BatchLifecycleObserver) {
                        observer.subscribeBatchMap.remove(event)
                        if (observer.subscribeBatchMap.isEmpty()) {
                            callback.lifecycleObserver?.let {
                                runOnUiThread(SubscriptionImplUnSubscribeInternalClosure1x1x2x1x1(lifecyclerOwner, it))
                            }
                        }
                    }
                } else {
                    callback.lifecycleObserver?.let {
                        runOnUiThread(SubscriptionImplUnSubscribeInternalClosure1x1x3x1(lifecyclerOwner, it))
                    }
                }
            }
        }

        // For an event with a url the onFail closure runs. An url-less event gets an unsubscribe
        // frame under its subscribe id, then a chance to close a non-forever connection.
        if (subscribedCallback.isEmpty().check()) {
            this.event2CallbackImpl.remove(event)
            // when event has no url, do onSuccess
            event.checkIsPubSub(onFail = SubscriptionImplUnSubscribeInternalClosure1x1x4(event), onSuccess = {
                unSubscribeEventByWs(requestId, event.subscribeConfig.id)
                closeLazyStream()
            })
        }
    }

    /**
     * A null or empty id broadcasts bean to every callback, using a different closure for url-less
     * events and for events with a url. Otherwise each event is tested against id in order, and
     * only the first matching branch applies to it.
     */
    override fun post(id: String?, bean: Any?) {
        if (id.isNullOrEmpty()) {
            event2CallbackImpl.forEach {
                val url = it.key.subscribeConfig.url
                if (url.isNullOrEmpty()) {
                    it.value.forEach { callback ->
                        callback.runOn(SubscriptionImplPostClosure1x1x1(callback as Callback<Any?>, bean, this, it))
                    }
                }else {
                    it.value.forEach { callback ->
                        callback.runOn(SubscriptionImplPostClosure1x2x1(callback as Callback<Any?>, bean))
                    }
                }
            }
            return
        }
        event2CallbackImpl.forEach {
            // The tests run in this order: responseId, then responseIdList, then subscribe id,
            // then assembleId. After these, any event with a url gets every message that matched
            // none of its earlier tests.
            if (it.key.subscribeConfig.responseId == id) {
                // post to all callbacks of the event when responseId equals id
                it.value.forEach { callback ->
                    callback.runOn(SubscriptionImplPostClosure2x1x1(callback as Callback<Any?>, bean))
                }
            } else if (it.key.subscribeConfig.responseIdList?.contains(id).check()) {
                // post to all callbacks of the event when id is in responseIdList
                it.value.forEach { callback ->
                    callback.runOn(SubscriptionImplPostClosure2x2x1(callback as Callback<Any?>, bean))
                }
            } else if (it.key.subscribeConfig.id.toString() == id) {
                // id equals the subscribe id: mark the event subscribed
                it.value.forEach { callback ->
                    it.key.subscribeConfig.subscribed = true
                    // Recorded once per callback here, whereas the assembleId branch records it
                    // once per event.
                    addStatus("subscribe_success",id)
                    callback.runOn(SubscriptionImplPostClosure2x3x1(callback, this, it))
                }
            } else if (it.key.subscribeConfig.assembleId.toString() == id) {
                // id equals the assemble id: mark the event subscribed
                addStatus("subscribe_success",id)
                it.value.forEach { callback ->
                    it.key.subscribeConfig.subscribed = true
                    //remove assembleId as flag
                    it.key.subscribeConfig.assembleId = null
                    callback.runOn(SubscriptionImplPostClosure2x4x1(callback, this, it))
                }
            } else if (!it.key.subscribeConfig.url.isNullOrEmpty()) {//request和response通过url匹配
                it.value.forEach { callback ->
                    callback.runOn(SubscriptionImplPostClosure2x5x1(callback as Callback<Any?>, bean))
                }
            }
        }
    }

    /**
     * Scans every event with the same order of tests as post, and the last event visited that
     * matches decides the type. A match on the subscribe id yields SubscribeResponse rather than
     * the event's type. An event with a url supplies its type whenever its earlier tests fail.
     */
    override fun getTypeById(responseId: String?):Type? {
        var type: Type? = null
        event2CallbackImpl.forEach {
            if (it.key.subscribeConfig.responseId == responseId) {
                type = it.key.subscribeConfig.type
            } else if (it.key.subscribeConfig.responseIdList?.contains(responseId).check()) {
                type = it.key.subscribeConfig.type
            } else if (it.key.subscribeConfig.id.toString() == responseId) {
                type = SubscribeResponse::class.java
            } else if (!it.key.subscribeConfig.url.isNullOrEmpty()) {//request和response通过url匹配
                type = it.key.subscribeConfig.type
            }
        }
        return type
    }

    /**
     * Matches only on responseId or responseIdList, never on the subscribe id or url. The last
     * event visited that matches wins, and the result is null if none match.
     */
    override fun getSubscribeConfigById(responseId: String?): SubscribeConfig? {
        var config: SubscribeConfig? = null
        event2CallbackImpl.forEach {
            when {
                it.key.subscribeConfig.responseId == responseId -> {
                    config = it.key.subscribeConfig
                }
                it.key.subscribeConfig.responseIdList?.contains(responseId).check() -> {
                    config = it.key.subscribeConfig
                }
            }
        }
        return config
    }
}
