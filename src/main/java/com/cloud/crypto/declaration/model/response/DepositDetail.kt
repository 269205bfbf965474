/*
 * Immutable deposit record where every field is non-null, amount and insertTime stay strings, and
 * statuses are plain integers.
 */
package com.cloud.crypto.declaration.model.response

import androidx.annotation.Keep

@Keep
data class DepositDetail(
    val id: Int,
    val asset: String,
    val network: String,
    val address:String,
    val addressTag:String,
    val txId: String,
    val amount: String,
    val transferType: Int,
    val status: Int,
    val insertTime: String,
    val bStatus: Int,
    val selfReturnStatus: Int,
    val bId:String,
    val travelRuleStatus: Int,
    val addressUrl:String,
    val txUrl:String,
    val logoUrl: String
)
