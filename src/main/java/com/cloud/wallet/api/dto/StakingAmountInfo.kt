/*
 * Three estimate strings, all defaulting to empty, so construction needs no arguments.
 */
package com.cloud.wallet.api.dto

data class StakingAmountInfo(
    var estValue: String = "",
    var estPositions: String = "",
    var estPositionsFiat: String = ""
)
