/*
 * Normalizes raw socket frames before the rest of the chain sees them. Binary frames are
 * gzip-uncompressed and text frames are taken as they are. A routing id is then pulled from the
 * JSON, and both are passed on in a rebuilt request. When there is no payload, it returns an empty
 * response instead of proceeding, so later interceptors never see that frame.
 */
package com.cloud.lib.datacenter.stream.intercepter

import com.finance.happywss.dataengine.WssDataRequest
import com.finance.happywss.dataengine.WssDataResponse
import com.finance.happywss.dataengine.interceptors.WssDataInterceptor
import com.finance.happywss.utils.GzipUtils
import com.finance.happywss.utils.Utils

import org.json.JSONArray
import org.json.JSONObject

class DataConvertInterceptor : WssDataInterceptor {
    //转换原始数据，是文字型还是解压型
    private fun convertWssData(dataRequest: WssDataRequest): Any? {
        //转换原始数据
        return if (dataRequest.isBinaryData) {
            GzipUtils.uncompress(dataRequest.originBinaryData)
        } else {
            dataRequest.originTextData
        }
    }

    //找到唯一ID，是e，还是id?
    private fun convertId(resp: Any): String? {
        // Assumes the converted payload is a String; the cast throws otherwise.
        return parseE(Utils.getJsonNextValue(resp as String))
    }

    /**
     * Keys are tried in priority order: e, then id, then stream, then a recursive look into data.
     * For arrays, only the first element is examined. Example: {"data":[{"e":"trade"}]} yields
     * trade, while {"x":1} yields null.
     */
    private fun parseE(nextObj: Any?): String? {
        return if (nextObj is JSONObject) {
            val json = nextObj
            if (json.has("e")) {
                json.optString("e")
            } else if (json.has("id")) {
                json.optString("id")
            } else if (json.has("stream")) {
                json.optString("stream")
            } else if (json.has("data")) {
                parseE(json.opt("data"))
            } else {
                null
            }
        } else {
            if (nextObj is JSONArray) {
                parseE(nextObj.opt(0))
            } else {
                null
            }
        }
    }

    override fun intercept(chain: WssDataInterceptor.WssDataChain): WssDataResponse {
        val dataRequest = chain.request()
        //1.  获得原始数据。
        val respTextOrByte = convertWssData(dataRequest)
        val result: WssDataResponse
        if (respTextOrByte != null) {
            //2. 转换id,并提交给下一个Intercepter.
            val id = convertId(respTextOrByte)
            result = chain.proceed(
                dataRequest.newBuilder()
                    .setResp(respTextOrByte)
                    .setId(id)
                    .build()
            )
        } else {
            result = WssDataResponse.Builder().build()
        }

        return result
    }
}
