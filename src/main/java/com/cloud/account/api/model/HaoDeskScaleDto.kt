/*
 * Gson wrapper that reads a GrayScaleDto from the JSON key "HAODESK".
 */
package com.cloud.account.api.model

import com.google.gson.annotations.SerializedName

data class HaoDeskScaleDto(
    @SerializedName("HAODESK") val haodesk: GrayScaleDto
)
