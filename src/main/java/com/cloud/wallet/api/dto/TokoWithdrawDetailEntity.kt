/*
 * Wraps one withdrawal detail, which is null by default.
 */
package com.cloud.wallet.api.dto

data class TokoWithdrawDetailEntity(
    var detail: TokoWithdrawDetail? = null
)
