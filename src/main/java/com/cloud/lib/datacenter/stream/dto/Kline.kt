/*
 * Holds one candlestick payload that Gson fills from short JSON keys; prices and volumes stay
 * decimal strings, while times, ids and counts are Longs.
 */
package com.cloud.lib.datacenter.stream.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson can use, and any
 * key missing from the JSON keeps its default here.
 */
data class Kline(
    @SerializedName("s")
    var symbol: String = "",
    @SerializedName("t")
    var startTime: Long = 0,
    @SerializedName("T")
    var endTime: Long = 0,
    @SerializedName("i")
    var interval: String = "",
    @SerializedName("f")
    var firstId: Long = 0,
    @SerializedName("L")
    var lastId: Long = 0,
    @SerializedName("o")
    var firstPrice: String = "",
    @SerializedName("c")
    var lastPrice: String = "0",
    @SerializedName("h")
    var highestPrice: String = "0",
    @SerializedName("l")
    var lowestPrice: String = "0",
    @SerializedName("n")
    var number: Long = 0,
    @SerializedName("v")
    var volume: String = "0",
    @SerializedName("q")
    var quantity: String = "0",
    @SerializedName("x")
    var isEnd: Boolean = false,
    @SerializedName("V")
    var buyVolume: String = "0",
    @SerializedName("Q")
    var buyQuantity: String = "0",
)
