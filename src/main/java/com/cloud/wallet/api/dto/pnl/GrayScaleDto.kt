/*
 * Wraps the single isInGrayScale flag that Gson reads from a JSON response.
 */
package com.cloud.wallet.api.dto.pnl

import com.google.gson.annotations.SerializedName

data class GrayScaleDto(
    @SerializedName("isInGrayScale") val isInGrayScale: Boolean
)
