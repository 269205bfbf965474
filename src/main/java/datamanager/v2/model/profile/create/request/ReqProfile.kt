/*
 * Request body of four nullable profile strings, mapped to snake_case JSON keys by Gson.
 */
package datamanager.v2.model.profile.create.request

import com.google.gson.annotations.SerializedName

/**
 * Any field may be null, and idCardNumber maps to id_card_number.
 */
data class ReqProfile(
    @SerializedName("email")
    val email: String?,
    @SerializedName("id_card_number")
    val idCardNumber: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("phone")
    val phone: String?
)
