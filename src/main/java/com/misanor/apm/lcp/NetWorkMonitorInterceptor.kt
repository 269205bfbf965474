/*
 * Reports each OkHttp call to registered listeners. intercept reads the request URL and notifies
 * onRequest before passing the request down the chain. It notifies onResponse once proceed
 * returns, then returns the response unchanged. Listeners live in a copy-on-write list, so other
 * threads can register or unregister while a call iterates over it.
 */
package com.misanor.apm.lcp

import java.io.IOException
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Response

internal object NetWorkMonitorInterceptor : okhttp3.Interceptor {

    interface Listener {
        fun onRequest(url: URL)
        fun onResponse(url: URL)
    }

    private val listenerList: CopyOnWriteArrayList<Listener> by lazy {
        CopyOnWriteArrayList()
    }

    private fun onRequest(url: URL) {
        if (listenerList.isEmpty()) return
        listenerList.forEach { it.onRequest(url) }
    }

    private fun onResponse(url: URL) {
        if (listenerList.isEmpty()) return
        listenerList.forEach { it.onResponse(url) }
    }

    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        return try {
            val request = chain.request()
            val url = request.url.toUrl()
            onRequest(url)
            // If proceed throws, onResponse is skipped for this URL, so listeners see a request
            // with no matching response.
            val response = chain.proceed(request)
            onResponse(url)
            response
        } catch (e: Throwable) {
            // Any failure is surfaced to OkHttp as an IOException.
            if (e is IOException) {
                throw e
            }
            throw IOException(e)
        }
    }

    fun registerListener(listener: Listener) {
        listenerList.add(listener)
    }

    fun unregisterListener(listener: Listener) {
        listenerList.remove(listener)
    }
}
