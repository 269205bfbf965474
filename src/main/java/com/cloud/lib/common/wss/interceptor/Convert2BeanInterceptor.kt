/*
 * Turns the text payload into an object of the type the subscription registered for the message
 * id. The response carries the id and the parsed body. It never calls chain.proceed, so nothing
 * runs after it in the chain.
 */
package com.cloud.lib.common.wss.interceptor

import com.cloud.lib.common.utils.GsonUtils
import com.finance.happywss.dataengine.WssDataResponse
import com.finance.happywss.dataengine.interceptors.WssDataInterceptor
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Type

/**
 * 数据转换拦截器
 */
class Convert2BeanInterceptor : WssDataInterceptor {
    override fun intercept(chain: WssDataInterceptor.WssDataChain): WssDataResponse {
        val request = chain.request()
        val builder = WssDataResponse.Builder()

        val itemId = request.id
        builder.setId(itemId)

        val respBody = request.resp
        // 读取请求曾经保存的订阅信息，取出结果转换类型，将响应体转换为传入的相同类型
        val type = request.iSubscription.getTypeById(itemId)
        // If no type is registered for this id, the response carries the id but no body.
        type ?: return builder.build()

        // The cast needs an earlier interceptor to have stored the payload as a String; any other
        // type throws ClassCastException.
        builder.setBody(convertResponseBody(type, respBody as String))
        return builder.build()
    }

    private fun convertResponseBody(type: Type, responseString: String): Any? {
        return if (String::class.java == type) {
            responseString
        } else {
            try {
                val adapter = GsonUtils.getGson().getAdapter(TypeToken.get(type))
                adapter.fromJson(responseString)
            } catch (ex: IOException) {
                null
            }
        }
    }
}
