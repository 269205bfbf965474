/*
 * One transfer's asset, amount and logo, with integer type and status codes; every field is
 * required.
 */
package com.cloud.crypto.declaration.model.response

data class TransferDetail(val asset: String, val amount: String, val transferType: Int, val status: Int, val logoUrl: String)
