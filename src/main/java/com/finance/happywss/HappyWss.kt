/*
 * Keeps one WebSocketWrapper per key or URL in a concurrent map owned by the singleton instance.
 * It also runs bulk close, reconnect, domain switch and unsubscribe over every cached wrapper.
 * Wrappers are built from a WssConfig that is fetched lazily from Utils.wssConfigService, so that
 * service must be ready before the first wrapper is created. Creation uses double-checked locking
 * on the HappyWss class, so concurrent callers get the same wrapper for a key. The close methods
 * stop connections, but only closeAndRemoveStreamCacheByUrl also drops the cached entry.
 */
package com.finance.happywss

import com.finance.happywss.core.config.WssConfig
import com.finance.happywss.core.interfaces.ICloseListener
import com.finance.happywss.model.WebSocketWrapper
import com.finance.happywss.utils.Utils
import com.finance.happywss.utils.check
import java.util.concurrent.ConcurrentHashMap

class HappyWss {
    /**
     * 不同的[WebSocket]对应不同的[WebSocketWrapper]
     */
    private val streamCache = ConcurrentHashMap<String, WebSocketWrapper>()

    /**
     * Fetched once and then kept, unlike isDebuggable, which reads the service on every call.
     */
    private val wssConfig by lazy { Utils.wssConfigService.getWssConfig() }

    companion object {

        /**
         * A synchronized lazy value, so all callers share one HappyWss and therefore one
         * streamCache.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { HappyWss() }

        /**
         * 是否处于Debuggable状态
         */
        fun isDebuggable(): Boolean = Utils.wssConfigService.getWssConfig().debugMode

        /**
         * 创建[WssConfig]对象的时候必须调起
         */
        fun newConfigBuilder() = WssConfig.Builder()

    }

    /***********************************************************************************************
     * @description:  主动结束对应[WebSocket]的连接
     ***********************************************************************************************/
    fun close(url: String, closeHandle: ICloseListener<Void?>?) {
        // Does nothing when no wrapper is cached for url, and the wrapper stays cached afterwards.
        streamCache[url]?.close(closeHandle)
    }

    /***********************************************************************************************
     * @description: 主动结束所有的[WebSocket]连接
     ***********************************************************************************************/
    fun closeAll() {
        // No close listener is passed, and the entries stay cached, so getWebSocket returns these
        // same wrappers later.
        for (entry in streamCache.entries) {
            entry.value.close(null)
        }
    }

    /***********************************************************************************************
     * @description:主动销毁对应[WebSocket]
     ***********************************************************************************************/
    fun closeAndRemoveStreamCacheByUrl(url: String) {
        // Removed before closing, so the closed wrapper can no longer be handed out from the
        // cache.
        val remove = streamCache.remove(url)
        remove?.close(null)
    }

    /***********************************************************************************************
     * @description:  确保当前所有的读没连接都还处于连接状态
     ***********************************************************************************************/
    fun ensureAllConnectionsAlive() {
        for (entry in streamCache.entries) {
            // Entries whose key has no URL fetcher in the config are skipped.
            val urlFetcher = wssConfig.urlFetcherMap?.get(entry.key) ?: continue
            // Forever connections are always reconnected. Other connections are reconnected only
            // when their event-callback map is reported non-empty, so an idle socket is left
            // alone.
            if (urlFetcher.isForeverConnection()) {
                entry.value.ensureConnect()
            } else {
                if (entry.value.getEvent2CallbackMap()?.isNotEmpty().check()) {
                    entry.value.ensureConnect()
                }
            }
        }
    }

    /***********************************************************************************************
     * @description: 根据业务名称获取数据经纪人对象
     ***********************************************************************************************/
    fun getWebSocket(key: String): WebSocketWrapper? {
        // Fails early when the config lacks a webSocketFactory, before any wrapper is created.
        Utils.checkNotNull(wssConfig.webSocketFactory, "webSocketFactory == null")
        if (streamCache[key] == null) {
            // The second check inside the lock stops two threads that both saw no entry from each
            // creating a wrapper.
            synchronized(HappyWss::class.java) {
                if (streamCache[key] == null) {
                    val value = WebSocketWrapper(wssConfig)
                    value.mKey = key
                    streamCache[key] = value
                }
            }
        }
        // Runs on every call, whether the wrapper is cached or new.
        streamCache[key]?.fetchWssUrlIfNeed()
        return streamCache[key]
    }

    /***********************************************************************************************
     * @description: 绑定对应的[pubSub]标志位的[webSocketWrapper]到Url中
     ***********************************************************************************************/
    fun getWebSocketWithUrl(url: String): WebSocketWrapper? {
        if (streamCache[url] == null) {
            synchronized(HappyWss::class.java) {
                if (streamCache[url] == null) {
                    val value = WebSocketWrapper(wssConfig)
                    value.mKey = url
                    // Bound directly to the given URL and marked not pub-sub, whereas getWebSocket
                    // leaves the URL to fetchWssUrlIfNeed.
                    value.isPubSub = false
                    value.setWssUrl(url)
                    streamCache[url] = value
                }
            }
        }
        return streamCache[url]
    }

    /***********************************************************************************************
     * @description: 如果不存在对应的[WebSocketWrapper],则添加到缓存
     ***********************************************************************************************/
    fun putWebSocketIfAbsent(url: String, lastWebSocketWrapper: WebSocketWrapper): WebSocketWrapper? {
        if (streamCache[url] == null) {
            synchronized(HappyWss::class.java) {
                if (streamCache[url] == null) {
                    // An existing entry wins, so the returned wrapper may differ from
                    // lastWebSocketWrapper.
                    streamCache[url] = lastWebSocketWrapper
                }
            }
        }
        return streamCache[url]
    }

    /**
     * 测试环境下进行域名切换（测试专用）
     */
    fun switchDomainForTest() {
        for (entry in streamCache.entries) {
            entry.value.switchDomain()
        }
    }

    /**
     * 注意！！！！！！！！
     * 该方法及其危险，它会将所有websocket链接中未绑定生命周期的订阅设置成未订阅状态
     * 慎用！！
     */
    fun unSubscribeAllUnbindEvent() {
        for (wsStreamEntry in streamCache) {
            wsStreamEntry.value.getEvent2CallbackMap()?.forEach { (subscribeConfig, callbackList) ->
                callbackList.forEach { callback ->
                    if (!callback.bindLifecycleOwner) {
                        // A callback without a lifecycle owner is skipped by return@forEach, which
                        // exits only the inner lambda for that callback.
                        wsStreamEntry.value.unSubscribe(
                            callback.lifecycleOwner ?: return@forEach,
                            subscribeConfig.subscribeConfig.requestId
                        )
                    }
                }
            }
        }
    }
}
