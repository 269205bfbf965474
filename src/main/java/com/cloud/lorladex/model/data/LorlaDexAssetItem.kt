/*
 * Carries display strings, an optional single DTO, an optional DTO list and a badge; as a
 * Serializable type, it fails at runtime unless every non-null DTO it holds is serializable too.
 */
package com.cloud.lorladex.model.data

import com.cloud.lorladex.model.dto.RoiAndDimensionTypeDto
import java.io.Serializable

data class LorlaDexAssetItem(
    val logoUrl: String,
    val currentSpotPrice: String,
    val code: String,
    val roiAndDimensionTypeDto: RoiAndDimensionTypeDto?,
    val roiAndDimensionTypeDtoList: MutableList<RoiAndDimensionTypeDto>?,
    val badge: Int,
) : Serializable
