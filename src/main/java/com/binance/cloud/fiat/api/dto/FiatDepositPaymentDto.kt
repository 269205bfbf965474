package com.binance.cloud.fiat.api.dto

/**
 * 银行支付商户信息
 */
data class FiatDepositPaymentDto (
       var bankCode:String,
       var bankNameEn:String,
       var bankNameTr:String,
       var bankAccountNo:String,
       var name:String,
       var depositFee:String,
       var depositMin:String,
       var depositMax:String,
       var depositIntegerMultiple:String,
       var referenceCode:String,
       var fiatDepositEnable:Int,
       var channelType:Int
)
