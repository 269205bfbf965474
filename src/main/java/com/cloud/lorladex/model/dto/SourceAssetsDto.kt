/*
 * Pairs a fee rate with a list of InvestAssetsDto entries; Gson fills both, and since each entry
 * is Parcelable the whole list is parcelled too.
 */
package com.cloud.lorladex.model.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SourceAssetsDto(
    @SerializedName("feeRate")
    val feeRate: Double,
    @SerializedName("investAssets")
    val investAssets: List<InvestAssetsDto>,
):Parcelable
