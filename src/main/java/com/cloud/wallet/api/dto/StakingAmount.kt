/*
 * Holds staking totals as strings: overall, flexible and locked, each in BTC and USDT.
 */
package com.cloud.wallet.api.dto

data class StakingAmount(
    var totalAmountInBTC: String,

    var totalAmountInUSDT: String,

    var totalFlexibleAmountInBTC: String,

    var totalFlexibleAmountInUSDT: String,

    var totalLockedInBTC: String,

    var totalLockedInUSDT: String
)
