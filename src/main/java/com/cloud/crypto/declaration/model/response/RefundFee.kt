/*
 * Refund amount, coin and fee kept as strings, and any field may be null.
 */
package com.cloud.crypto.declaration.model.response

data class RefundFee(val amount: String?, val coin: String?, val feeAmount: String?, val feeUnit: String?)
