/*
 * Exposes the network monitor as a one-element interceptor list, reachable as a static field from
 * Java.
 */
package com.misanor.apm.lcp

internal object OkHttpHook {
    const val TAG = "OkHttpHook"

    @JvmField
    val globalInterceptors: List<okhttp3.Interceptor> = listOf(NetWorkMonitorInterceptor)
}
