package com.binance.cloud.fiat.api.dto

import com.google.gson.annotations.SerializedName

/**
 * 提现限额信息
 * withdrawnAmount:日已提现
 * withdrawnMonthAmount:月已提现
 * limitAmount:日限额
 * limitMonthAmount:月限额
 * */
data class FiatWithdrawLimitDto(
    @SerializedName("withdrawnAmount") var withdrawnAmount: String,
    @SerializedName("withdrawnMonthAmount") var withdrawnMonthAmount: String,
    @SerializedName("limitAmount") var limitAmount: String,
    @SerializedName("limitMonthAmount") var limitMonthAmount: String,
    @SerializedName("unit") var unit: String,
    @SerializedName("EFTMoneyLimit") var EFTMoneyLimit: String,
)
