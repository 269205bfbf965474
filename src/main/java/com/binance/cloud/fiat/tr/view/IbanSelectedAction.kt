package com.binance.cloud.fiat.tr.view

class IbanSelectedAction(
    private val activity: FiatWithdrawActivity
) : (String, String) -> Unit {

    /**
     * Label and IBAN are updated before selectIban runs with the same IBAN.
     */
    override fun invoke(label: String, iban: String) {
        activity.viewModel.updateLabel(label)
        activity.viewModel.updateIban(iban)
        activity.viewModel.selectIban(1, iban)
    }
}
