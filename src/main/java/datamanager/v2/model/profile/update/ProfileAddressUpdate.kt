package datamanager.v2.model.profile.update

import com.google.gson.annotations.SerializedName

/**
 * The body of the profile update; fields left null are not sent.
 */
data class ProfileAddressUpdate(
    @SerializedName("address")
    val address: Address?,
    @SerializedName("occupation")
    val occupation: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("birthdate")
    val birthDate: String?,
    @SerializedName("name")
    val name: String?
)
