/*
 * Finds the first reachable server from a list of HTTP domains or socket URLs and reports it
 * through a callback. Domain pings run at the same time on the IO dispatcher inside a
 * Main-dispatcher scope. Results are read in list order, and socket probing is handed to
 * ProbeSocket. cancel() stops both the socket probe and every coroutine in the scope.
 */
package com.cloud.lib.common.networkprobe

import com.cloud.lib.common.networkprobe.checker.HttpChecker
import com.finance.happywss.utils.runOnUiThread
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class NetworkProber {

    private val uiScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main) }

    private val probeHttp: HttpChecker by lazy { HttpChecker() }
    private val probeSocket: ProbeSocket by lazy { ProbeSocket() }

    init {
        // This reads the lazy probeHttp, so the HttpChecker is built as soon as the prober is
        // constructed.
        probeHttp.setup("https://api.binance.com/")
    }

    fun checkDomain(domainList: ArrayList<String>, callback: ((domain: String) -> Unit)? = null) {
        if (domainList.isEmpty()) return
        uiScope.launch {
            val resultList = arrayListOf<Deferred<String>>()
            domainList.forEach { domain ->
                val d = if (domain.endsWith("/")) domain else "$domain/"
                val deferred = async(Dispatchers.IO) {
                    val type = object : TypeToken<Any?>() {}.type
                    val resp = with(probeHttp) { get<Any>(d + "api/v3/ping", type = type) }
                    // An empty string means unreachable to the loop below.
                    return@async if (resp.isSuccess) domain else ""
                }
                resultList.add(deferred)
            }
            try {
                // 按顺序等待，回调第一个可用的域名
                for (deferred in resultList) {
                    val s = deferred.await()
                    if (s.isNotEmpty()) {
                        callback?.invoke(s)
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun checkSocket(urlList: ArrayList<String>, callback: ((url: String) -> Unit)? = null) {
        if (urlList.isEmpty()) return
        with(probeSocket) {
            setup(urlList) {
                // The URL found by ProbeSocket goes through runOnUiThread before it reaches the
                // caller's callback.
                runOnUiThread { callback?.invoke(it) }
            }
        }
    }

    fun cancel() {
        probeSocket.cancel()
        uiScope.cancel()
    }
}
