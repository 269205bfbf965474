/*
 * Holds one staking plan's figures as strings, typed by STAKING_TTYPE.
 */
package binance.app.wallet.module.entity

import com.cloud.wallet.api.dto.STAKING_TTYPE

/**
 * Only the last three fields are optional; originItem keeps its source object untyped as Any.
 */
data class StakingPlanDetail(
    var type: STAKING_TTYPE,
    var coinName: String,
    var coinLogo: String,
    var amount: String,
    var apr: String,
    var interest: String,
    var lockedDay: String,
    var usdtValue: String = "",
    var btcValue: String = "",
    var originItem: Any? = null
)
