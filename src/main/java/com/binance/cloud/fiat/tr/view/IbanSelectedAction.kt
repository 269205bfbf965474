/*
 * Receives a chosen label and IBAN, stores both on the view model, then checks that IBAN.
 */
package com.binance.cloud.fiat.tr.view

class IbanSelectedAction(
    private val activity: FiatWithdrawActivity
) : (String, String) -> Unit {

    override fun invoke(label: String, iban: String) {
        activity.viewModel.accountName = label
        activity.viewModel.iban = iban
        activity.viewModel.checkIBAN(1, iban)
    }
}
