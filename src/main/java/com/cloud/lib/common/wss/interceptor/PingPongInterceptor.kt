/*
 * Answers server heartbeats. When the text payload has a "method" of PING (any case), it sends a
 * pong with a fresh auto-increment id over the same subscription. It then returns an empty
 * response without proceeding. Every other message, including payloads that are not Strings, goes
 * on down the chain unchanged. It depends on an earlier interceptor having put the decoded text in
 * resp.
 */
package com.cloud.lib.common.wss.interceptor

import com.finance.happywss.dataengine.WssDataResponse
import com.finance.happywss.dataengine.interceptors.WssDataInterceptor
import com.finance.happywss.model.WsStreamParam
import com.finance.happywss.utils.GenerateId
import com.finance.happywss.utils.HappyWssLog
import com.finance.happywss.utils.Utils
import com.finance.happywss.utils.toJson
import org.json.JSONArray
import org.json.JSONObject

class PingPongInterceptor : WssDataInterceptor {

    override fun intercept(chain: WssDataInterceptor.WssDataChain): WssDataResponse {
        val request = chain.request()
        // tag 识别，结果uncompress
        if (request.resp is String) {
            //{"method":"PING","params":[],"id":"b29cd640-d5db-11ec-8b39-f19133d9e857"}
            val result = request.resp as String
            val jsonNextValue = Utils.getJsonNextValue(result)
            val e = parseE(jsonNextValue)
            // parseE returns "" when no method is found, so data messages never match.
            if (e.equals("PING", ignoreCase = true)) {
                HappyWssLog.w("PingPongInterceptor", "decode msg result:$result")
                val pingResponse = WsStreamParam().pong()
                    .addId(GenerateId.autoIncreaseId)
                request.iSubscription.send(pingResponse.toJson())
                return WssDataResponse.Builder()
                    .build()
            }
        }
        return chain.proceed(request)
    }

    /**
     * Reads only "method", searching through the first element of arrays; every other case returns
     * an empty string, never null.
     */
    private fun parseE(nextObj: Any?): String {
        var itemId = ""
        when {
            nextObj is JSONObject -> {
                itemId = when {
                    nextObj.has("method") -> {
                        nextObj.optString("method")
                    }
                    else -> ""
                }
            }

            nextObj is JSONArray -> {
                val curObj = nextObj.opt(0)
                itemId = parseE(curObj)
            }
        }
        return itemId
    }
}
