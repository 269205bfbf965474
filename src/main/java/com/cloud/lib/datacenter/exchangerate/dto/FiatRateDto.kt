/*
 * Gson-mapped record for one fiat currency rate; the rate stays a String rather than a number.
 */
package com.cloud.lib.datacenter.exchangerate.dto

import com.google.gson.annotations.SerializedName

data class FiatRateDto(
    @SerializedName("imageUrl")
    var imageUrl: String,

    @SerializedName("symbol")
    var symbol: String,

    @SerializedName("rate")
    var rate: String,

    @SerializedName("pair")
    var pair: String
)
