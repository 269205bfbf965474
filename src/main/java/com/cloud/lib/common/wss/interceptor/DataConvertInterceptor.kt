/*
 * Prepares raw socket data for later interceptors. Binary frames are gzip-decompressed and text
 * frames are used as they are. A routing id is taken from the JSON, and the rebuilt request goes
 * on through chain.proceed. The id is the first of "e", "id" or "stream" found, searched through
 * "data" and through the first element of arrays.
 */
package com.cloud.lib.common.wss.interceptor

import com.finance.happywss.dataengine.WssDataRequest
import com.finance.happywss.dataengine.WssDataResponse
import com.finance.happywss.dataengine.interceptors.WssDataInterceptor
import com.finance.happywss.utils.GzipUtils
import com.finance.happywss.utils.Utils
import org.json.JSONArray
import org.json.JSONObject

/**
 *  数据转换
 */
class DataConvertInterceptor : WssDataInterceptor {

    override fun intercept(chain: WssDataInterceptor.WssDataChain): WssDataResponse {
        val dataRequest = chain.request()
        //binary压缩格式，需要解除压缩
        val tempResp = convertWssData(dataRequest)
        // When convertWssData yields null, no later interceptor runs and an empty response is
        // returned.
        return if (null != tempResp) {
            val itemId = convertId(tempResp)
            chain.proceed(dataRequest.newBuilder().setResp(tempResp).setId(itemId).build())
        } else {
            WssDataResponse.Builder().build()

        }
    }

    private fun convertId(resp: Any): String? {
        // The payload must be a String here, or the cast throws.
        val jsonNextValue = Utils.getJsonNextValue(resp as String)
        return parseE(jsonNextValue)
    }

    // 判断next是否为JSONObject，为JSONObject取其中的“e”, “id”, “stream”字段返回，否则递归
    private fun parseE(nextObj: Any?): String? {
        var itemId: String? = null
        when {
            nextObj is JSONObject -> {
                // Key order decides the id. For {"stream":"x","data":{"e":"depthUpdate"}} the
                // result is "x", because "stream" is checked before "data" is searched.
                itemId = when {
                    nextObj.has("e") -> {
                        nextObj.optString("e")
                    }
                    nextObj.has("id") -> {
                        nextObj.optString("id")
                    }
                    nextObj.has("stream") -> {
                        nextObj.optString("stream")
                    }
                    nextObj.has("data") -> {
                        parseE(nextObj.opt("data"))
                    }
                    else -> null
                }
            }
            // Only the first element is inspected; for an empty array opt(0) is null, so the id is
            // null.
            nextObj is JSONArray -> {
                val curObj = nextObj.opt(0)
                itemId = parseE(curObj)
            }
        }
        // Any value that is neither JSONObject nor JSONArray, including null, gives a null id.
        return itemId
    }

    private fun convertWssData(dataRequest: WssDataRequest): Any? {
        return if (dataRequest.isBinaryData)
            GzipUtils.uncompress(dataRequest.originBinaryData)
        else
            dataRequest.originTextData
    }

}
