/*
 * One distribution record. Its amount and createTime are kept as raw strings and are not parsed
 * here.
 */
package com.binance.home.entity

import java.io.Serializable

class DistributionDto(
    val id: Int,
    val type: Int,
    val asset: String,
    val enInfo: String,
    val typeName:String,
    val remark: String,
    val amount: String,
    val createTime: String
):Serializable
