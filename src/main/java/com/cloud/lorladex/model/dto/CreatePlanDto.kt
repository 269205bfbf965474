/*
 * Carries a plan id and its next date as a string, filled from JSON by Gson and made Parcelable.
 */
package com.cloud.lorladex.model.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreatePlanDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("nextLorlaDexDate")
    val nextLorlaDexDate: String,
): Parcelable
