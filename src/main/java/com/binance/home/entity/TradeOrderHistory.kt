package com.binance.home.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// Property names match the JSON keys read by Gson.
data class TradeOrderHistory(
    var a: Long, var p: String, var q: String, var f: Long, var l: Long,
    var T: Long, var m: String, @SerializedName("M") var DM: String
) : Serializable
