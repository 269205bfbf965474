/*
 * Gson model for one gray scale flag, read from JSON "isInGrayScale".
 */
package com.cloud.account.api.model

import com.google.gson.annotations.SerializedName

data class GrayScaleDto(
    @SerializedName("isInGrayScale") val isInGrayScale: Boolean
)
