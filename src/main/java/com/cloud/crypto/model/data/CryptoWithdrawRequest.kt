/*
 * Withdrawal request: asset, amount, network and address are fixed, while the tag, receiver
 * details, verification codes and ids are mutable and default to null.
 */
package com.cloud.crypto.model.data

data class CryptoWithdrawRequest(
    val asset: String,
    val amount: String,
    val network: String,
    val address: String,
    var addressTag: String? = null,
    var receiverName: String? = null,
    var receiverAddress: String? = null,
    var emailCode: String? = null,
    var smsCode: String? = null,
    var googleCode: String? = null,
    var requestId: String? = null,
    var serverPublicKeyCredential: String? = null,
    var travelRecordId: String? = null,
)
