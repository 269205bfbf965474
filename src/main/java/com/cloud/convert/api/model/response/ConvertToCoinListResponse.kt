/*
 * Gson response of convert pairs; convertPairList is nullable, so callers must check it.
 */
package com.cloud.convert.api.model.response

import com.google.gson.annotations.SerializedName

data class ConvertToCoinListResponse(
    @SerializedName("convertPairList")
    val convertPairList: List<ConvertCoin>?
)
