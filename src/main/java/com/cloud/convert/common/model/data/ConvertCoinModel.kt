/*
 * Holds one asset's display, limit and holding data, with every amount kept as a String.
 */
package com.cloud.convert.common.model.data

/**
 * Only assetCode is required; balance and valuation default to "0", and precision to 8.
 */
data class ConvertCoinModel(
    val assetCode: String,
    var assetFullName: String =  "",
    val assetLogo: String = "",
    var precision: Int = 8,
    var minAmount: String = "",
    var maxAmount: String = "",
    var sourceMinAmount: String = "",
    var sourceMaxAmount: String = "",
    var targetMinAmount: String = "",
    var targetMaxAmount: String = "",
    var reverse: Boolean = true,
    var balance: String = "0",
    var valuation: String = "0"
)
