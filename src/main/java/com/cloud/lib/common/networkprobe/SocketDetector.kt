/*
 * Probes several base URLs by opening a WebSocket to each URL's stream path on one shared OkHttp
 * client that pings every 10 seconds, then reports the earliest-listed URL whose socket connected.
 * setup cancels sockets left from an earlier run and keys socketPool by URL in list order, so list
 * order picks the winner. Once the listener reports reach the pool size, every open socket is
 * cancelled.
 */
package com.cloud.lib.common.networkprobe

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import java.util.concurrent.TimeUnit

class SocketDetector {
    private val STREAM = "stream"
    private val okClient by lazy {
        OkHttpClient.Builder()
            .pingInterval(10, TimeUnit.SECONDS)
            .build()
    }
    private var webSocketPool = ArrayList<Array<Any>>()
    private var socketPool = LinkedHashMap<String, WebSocket?>()

    fun cancel(){
        socketPool.forEach { entry: Map.Entry<String, WebSocket?> ->
            entry.value?.cancel()
        }
        socketPool.clear()
    }

    fun setup(urlList: ArrayList<String>, callback: ((site:String)->Unit)? = null){
        cancel()
        urlList.forEach { url: String ->
            socketPool[url] = null
        }
        var count = 0
        urlList.forEach {
            var ping = ""
            ping = if (it.endsWith("/")) {
                "$it$STREAM"
            } else "$it/$STREAM"
            val request: Request = Request.Builder().url(ping).build()
            val wsListener = WsListener(it) { origin: String, socket: WebSocket? ->
                count ++
                if (socket != null) {
                    socketPool[origin] = socket
                }
                // Equal URLs share one key, so the pool can be smaller than the list and this
                // branch can run before every report arrives.
                if (count >= socketPool.size) {
                    // Report the first url (in list order) whose socket connected, if any
                    var bestSite: String? = null
                    for (entry in socketPool) {
                        if (entry.value != null) {
                            bestSite = entry.key
                            break
                        }
                    }
                    bestSite?.let { callback?.invoke(it) }
                    for (entry in socketPool) {
                        entry.value?.cancel()
                    }
                }
            }
            okClient.newWebSocket(request, wsListener)
        }
    }
}
