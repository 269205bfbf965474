/*
 * Holds the token set returned by quick login, as parsed by Gson; the JSON key reNewToken fills
 * quickLoginToken, and absent keys stay null.
 */
package com.cloud.lib.common.auth.dto

import com.google.gson.annotations.SerializedName

data class QuickLoginResponse(
        @SerializedName("token")
        var token: String? = null,
        @SerializedName("csrftoken")
        var csrftoken: String ?= null,
        @SerializedName("sessionToken")
        var sessionToken: String ?= null,
        @SerializedName("reNewToken")
        var quickLoginToken: String ?= null
)
