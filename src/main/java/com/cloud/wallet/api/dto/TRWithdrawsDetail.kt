/*
 * Holds one withdrawal record: amount, fillAmount and fee as text, plus the bank's code, name,
 * account name and number, a numeric status and a Long creation time.
 */
package com.cloud.wallet.api.dto

data class TRWithdrawsDetail(
    var id: String,
    var asset: String,
    var amount: String,
    var fillAmount: String,
    var fee: String,
    var txId: String,
    var bankCode: String,
    var bankName: String,
    var bankAccountName: String,
    var bankAccountNo: String,
    var createTime: Long,
    var status: Int,
)
