/*
 * Lets the host app supply error-handling interceptors, a futures flag and a header interceptor.
 */
package com.binance.hybrid.videochat.network

import okhttp3.Interceptor

abstract class NetworkContext {

    abstract fun errorHandles(): List<ErrorHandleInterceptor>

    abstract fun isFutureOpened(): Boolean

    abstract fun headerInterceptor(extraParams: HashMap<String,String>): Interceptor

}
