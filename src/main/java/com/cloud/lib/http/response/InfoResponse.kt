/*
 * Gson-mapped envelope for one server reply, holding a status code and message, a generic nullable
 * payload, a timestamp and up to four token strings sent next to it.
 */
package com.cloud.lib.http.response

import com.google.gson.annotations.SerializedName

data class InfoResponse<T>(
    @SerializedName("code") var code: Int = -1,
    @SerializedName("msg") var msg: String = "",
    @SerializedName("data") var data: T? = null,
    @SerializedName("timestamp") var timestamp: Long? = 0,
    //刷新令牌token
    @SerializedName("refreshToken") var refreshToken: String? = "",
    //校验令牌token
    @SerializedName("csrftoken") var csrfToken: String? = "",
    //会话令牌token
    @SerializedName("sessionToken") var sessionToken: String? = "",
    //复用令牌token
    @SerializedName("reNewToken") var quickLoginToken: String? = "",
) {
    /**
     * Only code 0 counts as success, so an instance left at its default code of -1 reads as
     * failed.
     */
    fun isSuccessful() = code == 0
}
