package com.binance.cloud.fiat.api.dto

import com.google.gson.annotations.SerializedName

/**
 *
 * @param id IBAN记录ID
 * @param bankCode 银行代码
 * @param bankAccountNo IBAN
 * @param addressName 备注名称
 * */
data class FiatWithdrawIBANDto(
    @SerializedName("id") var id: Int,
    @SerializedName("bankCode") var bankCode: Int,
    @SerializedName("bankAccountNo") var bankAccountNo: String,
    @SerializedName("addressName") var addressName: String,
)
