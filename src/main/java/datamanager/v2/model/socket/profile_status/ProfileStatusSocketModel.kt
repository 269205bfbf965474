/*
 * Top-level profile status socket payload: Gson fills message, profile and type, and any key
 * missing from the JSON leaves its property null.
 */
package datamanager.v2.model.socket.profile_status

import ai.amani.base.util.JSONConvertable
import com.google.gson.annotations.SerializedName

data class ProfileStatusSocketModel(
    @SerializedName("message")
    val message: Message?,
    @SerializedName("profile")
    val profile: String?,
    @SerializedName("type")
    val type: String?
) : JSONConvertable
