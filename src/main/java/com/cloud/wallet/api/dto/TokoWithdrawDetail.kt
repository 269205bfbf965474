/*
 * Withdrawal bank details, with fee, amount and asset kept as strings, each an empty string by
 * default.
 */
package com.cloud.wallet.api.dto

data class TokoWithdrawDetail(
    var bankNameEn: String = "",

    var bankAccountName: String = "",

    var bankCode: String = "",

    var fee: String = "",

    var amount: String = "",

    var asset: String = ""
)
