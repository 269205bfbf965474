/*
 * Captures the activity, amount and IBAN at creation, so the dialog callback only needs to supply
 * the codes.
 */
package com.binance.cloud.fiat.tr.view

/**
 * Submits the withdrawal with the codes entered in the 2FA dialog.
 */
class SubmitWithdrawAction(
    private val activity: FiatWithdrawActivity,
    private val amount: String,
    private val iban: String
) : (String?, String?, String?) -> Unit {

    /**
     * Codes are forwarded unchecked, so null codes reach submitWithdraw unchanged.
     */
    override fun invoke(emailCode: String?, googleAuthenticatorCode: String?, authyCode: String?) {
        activity.viewModel.submitWithdraw(
            activity,
            true,
            amount,
            iban,
            emailCode,
            googleAuthenticatorCode,
            authyCode
        )
    }
}
