/*
 * Holds one deposit record: an asset and text amount, numeric id and status, a Long insert time,
 * and the receiving bank account's id, number, code and names.
 */
package com.cloud.wallet.api.dto

data class TRDepositDetail(
    var amount: String,
    var asset: String,
    var id: Int,
    var insertTime: Long,
    var referenceCode: String,
    var status: Int,
    var toBankAccountId: Int,
    var toBankAccountNo: String,
    var toBankCode: String,
    var toBankNameEn: String,
    var toBankNameTr: String,
    var txId: String
)
