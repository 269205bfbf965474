/*
 * Probes which API domains and socket URLs can be reached and reports one of them to the caller.
 * checkDomain pings every candidate in parallel on the IO dispatcher through an HttpDetector set
 * up at construction. It then reads the answers in list order on the main dispatcher and passes
 * the first domain that replied successfully to the callback. checkSocket hands its list to a
 * SocketDetector and forwards what that detector reports through runOnUiThread, and cancel() stops
 * both paths.
 */
package com.cloud.lib.common.networkprobe

import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.networkprobe.detector.HttpDetector
import com.finance.happywss.utils.runOnUiThread
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * @Description 网络探针
 */
class NetworkProbe {

    /**
     * SupervisorJob stops one failed launch from cancelling the whole scope; Main makes the
     * checkDomain callback run on the main thread.
     */
    private val probeScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    private val httpDetector by lazy {
        HttpDetector()
    }

    private val socketDetector by lazy {
        SocketDetector()
    }

    init {
        httpDetector.setup(CloudHttp.instance.bncDomain)
    }

    /**
     * 取消任务
     */
    fun cancel() {
        // Reading socketDetector here creates it if checkSocket was never called; a cancelled
        // probeScope stays cancelled, so this instance can no longer run checkDomain.
        socketDetector.cancel()
        probeScope.cancel()
    }

    /**
     * 探测域名
     */
    fun checkDomain(domainList: ArrayList<String>, callback: ((domain: String) -> Unit)? = null) {
        // An empty list returns before anything is launched, so the callback is never invoked.
        if (domainList.isEmpty()) {
            return
        }
        probeScope.launch {
            try {
                val resultList = ArrayList<Deferred<String>>()
                domainList.forEach {
                    val url = if (it.endsWith("/")) {
                        "$it"
                    } else {
                        "$it/"
                    }
                    val result = async(Dispatchers.IO) {
                        val resp = httpDetector.get<Any>(
                            "${url}api/v3/ping", type = object : TypeToken<Any>() {}.type
                        )
                        if (resp.isSuccess) it else ""
                    }
                    resultList.add(result)
                }

                // the first reachable domain in list order wins
                for (deferred in resultList) {
                    // await suspends on earlier entries even when a later one has already
                    // finished; an empty string marks a failed domain and the loop moves on, so if
                    // every domain fails the callback never runs.
                    val sequence = deferred.await()
                    if (sequence.isNotEmpty()) {
                        callback?.invoke(sequence)
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 探测socket
     */
    fun checkSocket(urlList: ArrayList<String>, callback: ((socketUrl: String) -> Unit)? = null) {
        if (urlList.isEmpty()) {
            return
        }
        socketDetector.setup(urlList) {
            runOnUiThread {
                callback?.invoke(it)
            }
        }
    }
}
