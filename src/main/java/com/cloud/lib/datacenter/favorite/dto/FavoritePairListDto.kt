package com.cloud.lib.datacenter.favorite.dto

import com.google.gson.annotations.SerializedName

/**
 * Favorite Pair List Dto.
 */
data class FavoritePairListDto(
    @SerializedName("list")
    val list: List<FavoritePair>
) {
}
