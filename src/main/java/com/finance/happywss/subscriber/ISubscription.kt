/*
 * Defines the contract for a WebSocket subscription manager: hooks for connection close, reopen
 * and failed recovery, raw sends, subscribing and unsubscribing by event name or by Event with a
 * callback, and lookups of config or type by response id. The token, delay and API members have
 * empty default bodies, and getToken returns null, so implementers only override the ones they
 * use.
 */
package com.finance.happywss.subscriber

import com.finance.happywss.api.subscriber.ApiEvent
import com.finance.happywss.utils.GenerateId
import java.lang.reflect.Type
import okio.ByteString

interface ISubscription {
    /**
     * WebSocket连接关闭时，更新订阅数据
     */
    fun onWsClose()

    /**
     * WebSocket重新连接后，恢复订阅数据
     */
    fun onWsOpen()

    /**
     * WebSocket重新连接失败时，清除订阅数据，不再尝试恢复
     */
    fun onWsRecoveryFailed()

    /** 订阅事件
     * @param e: 事件名：如 v1.stat.summary 或 RequestList.spot_order_list
     * 具体事件名，请查阅文档
     */

    /**
     * @param s：要发送的文本
     */
    fun send(s: String)
    fun send(s: ByteString)
    /**
     * When no id is passed, the default is read from GenerateId.autoIncreaseId at each call.
     */
    fun subscribeEventByWs(e: String, id: Int = GenerateId.autoIncreaseId)

    /**
     * 退订事件
     */
    fun unSubscribeEventByWs(e: String, id: Int)

    fun post(e: String?, bean: Any?)

    /**
     * 订阅事件
     * @see [Event]，
     * 其中包含了订阅的事件
     * @see [SubscribeConfig]，订阅事件的配置
     */

    fun <T> subscribe(e: Event, callback: Callback<*>)
    /**
     * Event equality and hash use only its name, so two Events with the same name are one map key
     * whatever their configs.
     */
    fun batchSubscribe(subscribeMap: Map<Event, Callback<*>>)

    /**
     * 退订阅事件
     * @param lifecyclerOwner
     * @param requestIdList ：订阅事件时请求或常规wss推送事件对应的所有requestId
     */
    fun batchUnSubscribe(lifecyclerOwner: Any, requestIdList: List<String>, unBindLifecycle: Boolean = false)


    /**
     * unBindLifecycle defaults to false, matching batchUnSubscribe.
     */
    fun unSubscribe(lifecycleOwner: Any, requestId: String, unBindLifecycle: Boolean = false)

    fun getSubscribeConfigById(responseId: String?): SubscribeConfig?

    fun getTypeById(responseId: String?): Type?

    fun getEvent2CallbackMap(): Map<Event, Set<Callback<*>>>?

    /**
     * 根据config的key，判定是否是重复订阅
     */
    fun isDuplicateSubscribe(tag: String): Boolean

    /**
     * The default delay is 500 ms, but the default body ignores it.
     */
    fun setUnSubscribeDelayMs(e: String, delayUnsubscribeMs: Long = 500L) {}

    fun setToken(token: String) {}

    /**
     * 在websocket认证后，对所有需要授权token的事件进行关闭重新订阅
     */
    fun subscribeAllPrivateEventsByWs() {}

    fun setTokenStatus(isRefreshing: Boolean) {}

    fun clearToken() {}

    fun getToken(): String? = null
    fun <T> apiSubscribe(apiEvent: ApiEvent<T>) {}
    /**
     * removeLifecycle defaults to false, and the default body does nothing.
     */
    fun <T> apiRemoveCallback(apiEvent: ApiEvent<T>, removeLifecycle: Boolean = false) {}

}
