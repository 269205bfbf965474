package com.binance.cloud.fiat.api.dto

import com.google.gson.annotations.SerializedName

/**
 * @param withdrawId 提现记录Id
 * */
data class FiatWithdrawResultDto(
    @SerializedName("withdrawId") var withdrawId: String,
)
