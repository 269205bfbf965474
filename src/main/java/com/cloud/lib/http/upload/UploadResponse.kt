/*
 * Holds the code, message and data of an upload reply; codes 200 and 201 count as success.
 */
package com.cloud.lib.http.upload

import com.google.gson.annotations.SerializedName

data class UploadResponse<T>(
    @SerializedName("code")
    var code: Int = -1,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var data: T
) {
    fun isSuccessful() = (code == 200) || (code == 201)
}
