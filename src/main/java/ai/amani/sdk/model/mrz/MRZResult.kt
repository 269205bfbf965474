/*
 * Holds the birth date, document number and expiry date read from an MRZ, each as a nullable
 * string.
 */
package ai.amani.sdk.model.mrz

import com.google.gson.annotations.SerializedName

data class MRZResult(
    @SerializedName("MRZBirthDate") val mRZBirthDate: String?,
    @SerializedName("MRZDocumentNumber") val mRZDocumentNumber: String?,
    @SerializedName("MRZExpiryDate") val mRZExpiryDate: String?
)
