/*
 * Sends reminder calls for one path through the shared CloudHttp instance: a GET reads the
 * reminder content for a type, and a JSON POST records the user's status for it.
 */
package com.cloud.lib.datacenter.reminer

import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.datacenter.reminer.dto.ReminderDto
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken

class ReminderRequest {

    companion object {
        private const val URL_REMINDER = "v1/common/reminder"
    }

    /**
     * 获取提醒内容
     * @param type 提醒类型
     */
    suspend fun getReminder(type: String?): ResponseHolder<ReminderDto> {
        val param = mapOf(
            "type" to type
        )
        // The anonymous subclass keeps the full generic type at runtime for parsing. This local
        // shadows the type parameter, which is already in the map by this point.
        val type = object : TypeToken<InfoResponse<ReminderDto>>() {}.type
        return CloudHttp.getInstance().get(URL_REMINDER, params = param, type = type)
    }

    /**
     * 更新提醒状态
     * @param type 提醒类型
     * @param status 当前状态
     */
    suspend fun postReminderStatus(type: String?, status: Int): ResponseHolder<out Any> {
        val param = mapOf(
            "type" to type,
            "status" to status
        )
        val type = object : TypeToken<InfoResponse<Any>>() {}.type
        return CloudHttp.getInstance().postJson(URL_REMINDER, params = param, type = type)
    }

}
