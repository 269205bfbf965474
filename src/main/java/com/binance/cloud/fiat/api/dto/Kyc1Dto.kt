/*
 * Holds one person's identity record as read from or written to JSON by Gson, each key named
 * exactly as its property; every field is a mutable non-null String except the integer status.
 */
package com.binance.cloud.fiat.api.dto

import com.google.gson.annotations.SerializedName

data class Kyc1Dto(
    @SerializedName("idNo")
    var idNo: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("firstName")
    var firstName: String,
    @SerializedName("middleName")
    var middleName: String,
    @SerializedName("lastName")
    var lastName: String,
    @SerializedName("fullName")
    var fullName: String,
    @SerializedName("birthday")
    var birthday: String,
    @SerializedName("city")
    var city: String,
    @SerializedName("countryCode")
    var countryCode: String,
    @SerializedName("district")
    var district: String,
    @SerializedName("telephone")
    var telephone: String
)
