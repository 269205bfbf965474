/*
 * Pairs a coin name with an amount, both kept as strings.
 */
package com.cloud.wallet.api.dto

data class StakingSimpleInfo(var coinName: String, var amount: String
)
