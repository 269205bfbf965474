/*
 * Mutable record for one staking entry, with every amount kept as text.
 */
package com.cloud.wallet.api.dto

data class StakingListGroup(
    var type: STAKING_TTYPE,
    var coinName: String,
    var coinLogo: String,
    var amount: String,
    var holdings: String,
    var fiatAmount: String

)
