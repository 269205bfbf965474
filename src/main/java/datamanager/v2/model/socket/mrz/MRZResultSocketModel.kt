/*
 * Top-level MRZ socket payload, read by Gson through its SerializedName keys, wrapping a nested
 * Message with profile and type strings.
 */
package datamanager.v2.model.socket.mrz

import ai.amani.base.util.JSONConvertable

import com.google.gson.annotations.SerializedName

data class MRZResultSocketModel(
    @SerializedName("message")
    val message: Message?,
    @SerializedName("profile")
    val profile: String?,
    @SerializedName("type")
    val type: String?
):JSONConvertable
