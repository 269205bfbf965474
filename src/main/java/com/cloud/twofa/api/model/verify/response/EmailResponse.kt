/*
 * Holds one authToken string, read from the JSON key authToken, and is Parcelable via @Parcelize.
 */
package com.cloud.twofa.api.model.verify.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailResponse(
    @SerializedName("authToken") var authToken: String
) : Parcelable
