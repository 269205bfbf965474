/*
 * Implements WebSocketWrapper as a no-op: each overridden send, lifecycle, token and subscribe
 * call does nothing, and each query returns an empty, null or false result. Nothing passed in is
 * stored or delivered, so it can stand in wherever a wrapper object is required without a live
 * connection.
 */
package com.finance.happywss.model

import com.finance.happywss.api.subscriber.ApiEvent
import com.finance.happywss.core.config.WssConfig
import com.finance.happywss.subscriber.Callback
import com.finance.happywss.subscriber.Event
import com.finance.happywss.subscriber.SubscribeConfig
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import okio.ByteString

class DefaultEmptyWebSocketWrapper(var wssConfig: WssConfig) : WebSocketWrapper(wssConfig) {

    /**
     * A new empty map is built on every call, so entries a caller adds to the returned map are
     * never seen by later calls.
     */
    override fun getEvent2CallbackMap() = ConcurrentHashMap<Event, MutableSet<Callback<out Any?>>>()

    override fun send(s: String) {}

    override fun send(s: ByteString) {}

    override fun onWsOpen() {}

    override fun onWsRecoveryFailed() {}

    override fun onReconnecting(reconnectCount: Long) {}

    override fun onWsClose() {}

    /**
     * No subscription is ever recorded here, so every lookup by response id finds nothing.
     */
    override fun getSubscribeConfigById(responseId: String?): SubscribeConfig? = null

    override fun subscribeAllPrivateEventsByWs() {}

    override fun subscribeEventByWs(e: String, id: Int) {}

    override fun unSubscribeEventByWs(e: String, id: Int) {}

    override fun clearToken() {}

    override fun setTokenStatus(isRefreshing: Boolean) {}

    /**
     * setToken stores nothing, so an earlier setToken call has no effect on what this returns.
     */
    override fun getToken(): String = ""

    override fun setToken(token: String) {}

    /**
     * Returning false lets every tag pass as a first subscription.
     */
    override fun isDuplicateSubscribe(tag: String): Boolean = false

    override fun getTypeById(responseId: String?): Type? = null

    override fun post(e: String?, bean: Any?) {}

    override fun <T> subscribe(e: Event, callback: Callback<*>) {}

    override fun <T> apiSubscribe(apiEvent: ApiEvent<T>) {}

    override fun batchSubscribe(subscribeMap: Map<Event, Callback<out Any?>>) {}

    override fun unSubscribe(lifecyclerOwner: Any, requestId: String, unBindLifecycler: Boolean) {}

    override fun batchUnSubscribe(lifecyclerOwner: Any, requestIdList: List<String>, unBindLifecycler: Boolean) {}

    override fun <T> apiRemoveCallback(apiEvent: ApiEvent<T>, removeLifecycle: Boolean) {}
}
