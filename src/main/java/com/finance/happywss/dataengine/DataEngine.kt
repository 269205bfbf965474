/*
 * Runs one incoming WebSocket message through the configured interceptors. It copies the
 * interceptor list from the global config and wraps the raw data, subscription and URL in a
 * WssDataRequest. It then starts a RealWssDataChain at index 0 and returns whatever response the
 * chain produces.
 */
package com.finance.happywss.dataengine

import com.finance.happywss.dataengine.interceptors.WssDataInterceptor
import com.finance.happywss.model.WssOriginData
import com.finance.happywss.subscriber.ISubscription
import com.finance.happywss.utils.Utils
import java.io.IOException

/**
 * describe: 拦截器
 */
class DataEngine {

    /**
     * An IOException raised inside the chain is not caught here and reaches the caller.
     */
    @Throws(IOException::class)
    fun getResponseWithInterceptorChain(
        wsUrl: String,
        originWssData: WssOriginData,
        iSubscription: ISubscription
    ): WssDataResponse {
        //1构建拦截器
        val interceptors = mutableListOf<WssDataInterceptor>()
        // The interceptors are copied into a fresh list on each call, so the chain does not share
        // the config's list object.
        interceptors.addAll(Utils.wssConfigService.getWssConfig().wssDataInterceptors)

        //2构建wssDataChain,传递wssData数据
        val request =
            WssDataRequest.Builder(originWssData, iSubscription, wsUrl).build()
        val realWssDataChain = RealWssDataChain(interceptors, request, 0)
        //执行拦截链
        return realWssDataChain.proceed(request)
    }
}
