/*
 * One distribution record whose amount and createTime stay strings; it is Serializable so it can
 * go into a Bundle.
 */
package com.cloud.wallet.api.dto

import java.io.Serializable

data class DistributionDto (
    val id: Int,
    val type: Int,
    val asset: String,
    val enInfo: String,
    val typeName: String,
    val remark: String,
    val amount: String,
    val createTime: String,
) : Serializable
