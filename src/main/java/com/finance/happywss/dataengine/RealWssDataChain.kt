package com.finance.happywss.dataengine

import com.finance.happywss.dataengine.interceptors.WssDataInterceptor
import java.io.IOException

/**
 * The chain that DataEngine runs a frame through: each proceed hands the request to the
 * interceptor at the next index. The last interceptor must answer itself; proceeding past it
 * fails, and WebSocketWrapper logs and drops that frame.
 */
class RealWssDataChain(
    private val interceptors: List<WssDataInterceptor>,
    private val request: WssDataRequest,
    private val index: Int
) : WssDataInterceptor.WssDataChain {

    override fun request(): WssDataRequest = request

    @Throws(IOException::class)
    override fun proceed(request: WssDataRequest): WssDataResponse {
        if (index >= interceptors.size) throw IOException("no interceptor answered ${request.id}")
        return interceptors[index].intercept(RealWssDataChain(interceptors, request, index + 1))
    }
}
