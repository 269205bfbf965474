/*
 * Holds a nullable push notification URL parsed by Gson, which defaults to an empty string.
 */
package com.cloud.lib.common.entity

import com.google.gson.annotations.SerializedName

data class CommonKeyBean(

    @SerializedName("pushNotifyUrl")
    val pushNotifyUrl: String? = ""
)
