/*
 * Defines the interceptor chain: each interceptor reads the current request from the chain and
 * either answers it itself or calls proceed to pass a request onward.
 */
package com.finance.happywss.dataengine.interceptors

import com.finance.happywss.dataengine.WssDataRequest
import com.finance.happywss.dataengine.WssDataResponse
import java.io.IOException

interface WssDataInterceptor{

    @Throws(IOException::class)
    fun intercept(chain: WssDataChain): WssDataResponse

    interface WssDataChain{
        fun request(): WssDataRequest

        @Throws(IOException::class)
        fun proceed(request: WssDataRequest): WssDataResponse
    }
}
