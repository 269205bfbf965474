/*
 * Wraps one deposit detail, which stays null until assigned.
 */
package com.cloud.wallet.api.dto

data class TokoDepositDetailEntity(
    var detail: TokoDepositDetail? = null
)
