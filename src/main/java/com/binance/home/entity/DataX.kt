/*
 * The payload of one depth update: two nested string lists and an id range.
 */
package com.binance.home.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the keys U and u, which differ only by case, to firstId and lastId.
 */
data class DataX(
    val a: List<List<String>>,
    val b: List<List<String>>,
    @SerializedName("U")
    val firstId: Long,
    @SerializedName("u")
    val lastId: Long
)
