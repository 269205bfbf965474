/*
 * Probes a list of server URLs by opening a WebSocket to each URL's stream path, then reports one
 * URL whose listener returned a non-null socket. setup first calls cancel to drop any earlier
 * probe, then records every URL in socketPool and counts the listener's reports. When the count
 * reaches the pool size, it passes the first connected URL to the callback and cancels the
 * sockets. setup2 does the same work with coroutines, awaiting each connection in list order.
 */
package com.cloud.lib.common.networkprobe

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

/**
 * 探测
 */
class ProbeSocket {

    val STREAM = "stream"

    /**
     * Built on first use and shared by every probe; the 10-second ping interval makes open sockets
     * send pings.
     */
    private val okClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .pingInterval(10, TimeUnit.SECONDS)
            .build()
    }

    val webSocketPool = arrayListOf<Array<out Any>>()

    val socketPool = mutableMapOf<String, WebSocket?>()

    /**
     * 通用  采用 okhttps ws方式
     */
    fun setup(urlList: ArrayList<String>, callback: ((String) -> Unit)? = null) {
        cancel()
        urlList.forEach {
            socketPool[it] = null
        }
        var tempCount = 0
        urlList.forEach {
            val reqUrl = if (it.endsWith("/")) "$it$STREAM" else "$it/$STREAM"
            val request = Request.Builder().url(reqUrl).build()
            okClient.newWebSocket(request, WsListener(it) { url, socket ->
                tempCount++

                socket?.let {
                    socketPool[url] = socket
                }

                // The map keeps insertion order, so the loop picks the earliest URL in urlList
                // that got a socket, not the fastest one; duplicate URLs share one key and count
                // once in size.
                if (tempCount >= socketPool.size) {
                    for ((key, value) in socketPool) {
                        value ?: continue //为null,不处理
                        //第一个socket不为null的 口令返回
                        callback?.invoke(key)
                        break
                    }
                    for ((key, value) in socketPool) {
                        value?.cancel()
                    }
                }
            })
        }
    }

    /**
     * 关闭掉wss连接
     */
    fun cancel() {
        for ((key, value) in socketPool) {
            value?.cancel()
        }
        socketPool.clear()
    }

    /**
     * 弃用
     */
    @Deprecated(message = "deprecated")
    fun setup2(scope: CoroutineScope, urlList: ArrayList<String>, callback: ((String) -> Unit)? = null) {
        scope.launch {
            val deferredList = arrayListOf<Deferred<Array<Any>>>()
            urlList.forEach {
                val reqUrl = if (it.endsWith("/")) "$it$STREAM" else "$it/$STREAM"
                val deferred = async(Dispatchers.IO) {
                    createSocket(okClient, reqUrl, it)
                }
                deferredList.add(deferred)
            }
            // Awaits in list order; a failed or mistyped result is printed and skipped, so
            // webSocketPool gets only successful pairs.
            for (deferred in deferredList) {
                try {
                    val result = deferred.await()
                    val socket = result[0] as WebSocket
                    val url = result[1] as String
                    webSocketPool.add(arrayOf(socket, url))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            for (webSocket in webSocketPool) {
                val url = webSocket[1] as String
                if (url.isNotEmpty()) {
                    callback?.invoke(url)
                    break
                }
            }
            // 结束本次探测协程
            cancel()
        }
    }
}
