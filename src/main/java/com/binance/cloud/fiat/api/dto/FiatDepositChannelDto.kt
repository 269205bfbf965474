package com.binance.cloud.fiat.api.dto

import java.io.Serializable

/**
 * @description:法币充值银行列表
 */
data class FiatDepositChannelDto (
        val bankAccountId:Int,
        val channelType:Int,
        val bankCode:String,
        val icon:String,
        var bankNameEn:String,
        var bankNameTr:String
): Serializable
