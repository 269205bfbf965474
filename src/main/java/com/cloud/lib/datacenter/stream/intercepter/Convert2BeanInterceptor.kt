/*
 * Ends the stream interceptor chain without calling proceed. It builds a response that carries the
 * request id. Only when the subscription maps that id to a type does it add a body, converted from
 * the string payload by the shared Gson adapter for that type.
 */
package com.cloud.lib.datacenter.stream.intercepter

import com.cloud.lib.common.utils.GsonUtils
import com.finance.happywss.dataengine.WssDataRequest
import com.finance.happywss.dataengine.WssDataResponse
import com.finance.happywss.dataengine.interceptors.WssDataInterceptor
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.lang.reflect.Type

class Convert2BeanInterceptor : WssDataInterceptor {

    // 将Resposne返回的String数据转换为Model对象.
    private fun convertResponseBody(type: Type, body: String): Any? {
        // 兼容一下String型返回对象.
        var obj: Any? = body
        // 解析body中的数据为Model对象.
        if (String::class.java != type) {
            // Cleared first so that a Gson IOException leaves a null body rather than the raw
            // string.
            obj = null
            try {
                obj = GsonUtils.getGson().getAdapter(TypeToken.get(type)).fromJson(body)
            } catch (e: IOException) {
            }
        }
        return obj
    }

    override fun intercept(chain: WssDataInterceptor.WssDataChain): WssDataResponse {
        val dataRequest = chain.request()
        val result = WssDataResponse.Builder()
        val streamName = dataRequest.id
        result.setId(streamName)
        val type = dataRequest.iSubscription.getTypeById(streamName)
        if (type != null) {
            // Precondition: resp must already be a String at this point, or the cast throws
            // ClassCastException.
            result.setBody(convertResponseBody(type, dataRequest.resp as String))
        }


        return result.build()
    }
}
