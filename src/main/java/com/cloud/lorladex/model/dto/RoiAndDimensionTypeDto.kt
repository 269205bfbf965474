/*
 * Pairs a dimension unit and value with a simulated ROI, all kept as strings from JSON.
 */
package com.cloud.lorladex.model.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements java.io.Serializable rather than using Parcelize like the other DTOs here.
 */
data class RoiAndDimensionTypeDto(
    @SerializedName("dimensionUnit")
    val dimensionUnit: String,
    @SerializedName("dimensionValue")
    val dimensionValue: String,
    @SerializedName("simulateRoi")
    val simulateRoi: String,
) : Serializable
