package datamanager.v2.model.profile.create.response

import com.google.gson.annotations.SerializedName

/**
 * The created profile: its id and the access token that the later calls of the session use.
 */
data class ResCreateProfile(
    @SerializedName("id")
    val id: String?,
    @SerializedName("access")
    val access: String?
)
