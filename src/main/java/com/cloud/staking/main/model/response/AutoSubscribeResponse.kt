/*
 * Gson fills this reply's single boolean status from the JSON key "status".
 */
package com.cloud.staking.main.model.response

import com.google.gson.annotations.SerializedName

data class AutoSubscribeResponse (
    @SerializedName("status")
    val status : Boolean
)
