/*
 * Depth payload of two string-list tables plus first and last ids, mapped from "U" and "u".
 */
package com.binance.home

import com.google.gson.annotations.SerializedName

data class DataX(
    val a: List<List<String>>,
    val b: List<List<String>>,
    @SerializedName("U") val firstId: Long,
    @SerializedName("u") val lastId: Long,
)
