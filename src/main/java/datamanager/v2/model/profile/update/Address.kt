package datamanager.v2.model.profile.update

import com.google.gson.annotations.SerializedName

/**
 * The postal address part of a profile update.
 */
data class Address(
    @SerializedName("address")
    val address: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("province")
    val province: String?
)
