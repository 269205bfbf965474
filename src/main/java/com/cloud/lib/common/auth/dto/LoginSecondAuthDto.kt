package com.cloud.lib.common.auth.dto

import com.google.gson.annotations.SerializedName

/**
 * Description: 登陆二次认证信息
 */
data class LoginSecondAuthDto(
    @SerializedName("authStatus")
    var authStatus: Int,
    @SerializedName("deviceStatus")
    var deviceStatus: Int,
    @SerializedName("token")
    var token: String?,
    @SerializedName("reNewToken")
    var quickLoginToken: String?,
    @SerializedName("csrftoken")
    var csrftoken: String?,
    @SerializedName("sessionToken")
    var sessionToken: String?,
    @SerializedName("verifyToken")
    var verifyToken: String?,
    @SerializedName("email")
    var email: String?
)
