/*
 * Answers server keep-alive pings inside the interceptor chain. When a String payload's JSON has a
 * method field equal to PING in any letter case, it logs the frame, sends a pong with a fresh
 * auto-increment id through the subscription, and returns an empty response without proceeding.
 * Every other frame, including non-String payloads, goes on to the next interceptor unchanged.
 */
package com.cloud.lib.datacenter.stream.intercepter

import com.finance.happywss.dataengine.WssDataRequest
import com.finance.happywss.dataengine.WssDataResponse
import com.finance.happywss.dataengine.interceptors.WssDataInterceptor
import com.finance.happywss.model.WsStreamParam
import com.finance.happywss.utils.GenerateId
import com.finance.happywss.utils.HappyWssLog
import com.finance.happywss.utils.Utils
import com.finance.happywss.utils.toJson

import org.json.JSONArray
import org.json.JSONObject

public class PingPongInterceptor : WssDataInterceptor {
    /**
     * Returns the method value, descending into the first element of arrays. Anything without a
     * method field yields an empty string, so the PING comparison simply fails.
     */
    private fun parseE(nextObj: Any?): String? {
        return if (nextObj is JSONObject) {
            val json = nextObj
            if (json.has("method")) {
                json.optString("method")
            } else {
                ""
            }
        } else {
            if (nextObj is JSONArray) {
                parseE(nextObj.opt(0))
            } else {
                ""
            }
        }
    }

    override fun intercept(chain: WssDataInterceptor.WssDataChain): WssDataResponse {
        val dataRequest = chain.request()
        val resp = dataRequest.resp
        //收到ping数据
        if (resp is String && parseE(Utils.getJsonNextValue(resp)).equals(
                "PING",
                ignoreCase = true
            )
        ) {
            HappyWssLog.w("PingPongInterceptor", "decode msg result:$resp")
            val wsParam = WsStreamParam().pong().addId(GenerateId.getAutoIncreaseId())
            //发送回去pong数据
            dataRequest.iSubscription.send(wsParam.toJson())
            //立即返回，不再执行下一个Intercept.
            val builder = WssDataResponse.Builder()
            return builder.build()
        } else {
            //BLOCK前，给下一个拦截器.
            return chain.proceed(dataRequest)
        }
    }
}
