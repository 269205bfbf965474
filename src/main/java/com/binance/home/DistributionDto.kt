/*
 * Serializable distribution record with id, type codes, asset, amount and creation time, all as
 * fields.
 */
package com.binance.home

import java.io.Serializable

class DistributionDto(
    val id: Int,
    val type: Int,
    val asset: String,
    val enInfo: String,
    val typeName: String,
    val remark: String,
    val amount: String,
    val createTime: String
) : Serializable
