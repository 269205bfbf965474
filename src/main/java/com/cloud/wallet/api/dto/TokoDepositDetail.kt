/*
 * Bank name, bank code and virtual account number for a deposit, where only the account number may
 * be null.
 */
package com.cloud.wallet.api.dto

data class TokoDepositDetail(
    var bankName: String = "",

    var bankCode: String = "",

    var virtualAccountNo: String? = ""
)
