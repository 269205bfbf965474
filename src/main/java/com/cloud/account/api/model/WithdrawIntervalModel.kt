/*
 * Nullable interval strings that WithdrawForbiddenModel.recordForbiddenTime reads.
 */
package com.cloud.account.api.model

data class WithdrawIntervalModel(
    val changePassword: String?,
    val resetPassword: String?,
    val resetSms2fa: String?,
    val resetGoogle2fa: String?,
    var resetPasskey: String? = null,

    )
