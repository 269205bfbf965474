/*
 * Describes one invest asset with its maximum and minimum amount limits and an integer scale; Gson
 * fills each field from the same-named JSON key, and Parcelize makes it Parcelable.
 */
package com.cloud.lorladex.model.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvestAssetsDto(
    @SerializedName("investAsset")
    val investAsset: String,
    @SerializedName("limitMaxInvestAmount")
    val limitMaxInvestAmount: Double,
    @SerializedName("limitMinInvestAmount")
    val limitMinInvestAmount: Double,
    @SerializedName("scale")
    val scale: Int,
): Parcelable
