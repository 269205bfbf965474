/*
 * Describes one fiat currency as parsed by Gson: its short name, full name, symbol, icon link,
 * trading pair and rate, with the rate held as a string.
 */
package com.cloud.lib.datacenter.currency.dto

import com.google.gson.annotations.SerializedName

data class CurrencyDto  (
    @SerializedName(value = "name") var name: String = "",
    @SerializedName(value = "fullName") var fullName: String = "",
    @SerializedName(value = "symbol") var symbol: String,
    @SerializedName(value = "imageUrl") var imageUrl: String,
    @SerializedName(value = "pair") var pair: String,
    @SerializedName(value = "rate") var rate: String
)
