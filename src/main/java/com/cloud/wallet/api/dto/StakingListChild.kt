/*
 * A staking list row: a STAKING_TTYPE, string figures, empty-default value strings and a nullable
 * untyped originItem.
 */
package com.cloud.wallet.api.dto

data class StakingListChild(
    var type: STAKING_TTYPE,
    var coinName: String,
    var coinLogo: String,
    var amount: String,
    var apr: String,
    var interest: String,
    var lockedDay: String,
    var usdtValue: String = "",
    var btcValue: String = "",
    var originItem: Any? = null,
)
