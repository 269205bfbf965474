package com.binance.cloud.fiat.api.dto

/**
 * 法币充值限制
 */
data class FiatDepositLimitDto (
    //今日充值金额
    var depositedAmount:String,
    //本月充值金额
    var depositedMonthAmount:String,
     //充值量
    var limitAmount:String,
    //充值总量
    var limitMonthAmount:String,

    var unit:String,
    var EFTMoneyLimit:String


)
