/*
 * Holds a Gson-decoded response with a string code, optional data and message, and counts it as
 * successful only when the code parses to 0.
 */
package com.cloud.lib.common.http

import com.google.gson.annotations.SerializedName

data class BncResponse<out T>(
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    val data: T?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Boolean
){
    fun isSuccessful():Boolean{
        return codeInt == 0
    }

    val codeInt: Int
        get() = try {
            // A non-numeric code, for example "E1", yields -1, so such a response is never
            // successful.
            code.toIntOrNull() ?: -1
        } catch (e: Exception) {
            -1
        }

}
