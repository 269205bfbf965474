/*
 * Pairs a transaction id with a vendor name given as a string.
 */
package com.cloud.kyc.repo

data class KycTxidEntity(
    val transactionId: String,
    val vendor: String // iHS || Amani
)
