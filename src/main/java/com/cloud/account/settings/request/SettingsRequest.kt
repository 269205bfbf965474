/*
 * Wraps the account settings HTTP calls as suspend functions on CloudHttp.instance, each returning
 * a ResponseHolder. The language and logout calls parse into InfoResponse and return the holder as
 * is. The notification calls parse into BncResponse and pass the result through bncToBase. The
 * methods share no state beyond the fixed paths, so they can be called in any order.
 */
package com.cloud.account.settings.request

import com.cloud.account.settings.dto.NotificationSwitchStatusDto
import com.cloud.lib.common.http.BncResponse
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.http.bncToBase
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken

class SettingsRequest {

    private val URL_SETTING = "v1/user/setting"
    private val URL_ORDER_NOTIFICATION_SWITCH_STATUS =
        "bapi/composite/v1/private/notification/device/get-switch-status"
    private val URL_ORDER_NOTIFICATION_SWITCH =
        "bapi/composite/v1/private/notification/device/open-close-switch"
    private val URL_LOGOUT = "v1/user/logout"

    suspend fun updateLanguageSetting(lang: String?): ResponseHolder<*> {
        val param = mapOf("language" to lang)
        val type = object : TypeToken<InfoResponse<Any>>() {}.type
        return CloudHttp.instance.postJson<Any>(
            url = URL_SETTING,
            headers = null,
            params = param,
            type = type
        )
    }

    suspend fun switchOrderNotification(
        isOpen: Boolean,
        funcType: String?
    ): ResponseHolder<*> {
        val param = mapOf("open" to isOpen, "funcType" to funcType)
        // The BncResponse TypeToken must match the postJson type argument so that bncToBase
        // receives the parsed envelope.
        val type = object : TypeToken<BncResponse<Any>>() {}.type
        return CloudHttp.instance.postJson<BncResponse<Any>?>(
            url = URL_ORDER_NOTIFICATION_SWITCH,
            params = param,
            type = type
        ).bncToBase()
    }

    suspend fun logout(): ResponseHolder<*> = CloudHttp.instance.postJson<Any>(
        url = URL_LOGOUT,
        type = object : TypeToken<InfoResponse<Any>>() {}.type
    )

    /**
     * The GET result is parsed as a BncResponse wrapping NotificationSwitchStatusDto, then
     * bncToBase turns it into a typed ResponseHolder.
     */
    suspend fun getOrderNotificationSwitchStatus(): ResponseHolder<NotificationSwitchStatusDto> =
        CloudHttp.instance.get<BncResponse<NotificationSwitchStatusDto>?>(
            url = URL_ORDER_NOTIFICATION_SWITCH_STATUS,
            type = object : TypeToken<BncResponse<NotificationSwitchStatusDto>>() {}.type
        ).bncToBase()
}
