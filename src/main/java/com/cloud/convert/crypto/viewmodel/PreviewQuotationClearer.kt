/*
 * Resets the view state's quotation to null, dropping any preview quotation.
 */
package com.cloud.convert.crypto.viewmodel

class PreviewQuotationClearer(
    private val viewModel: CryptoConvertViewModel
) : Function0<Unit> {
    override operator fun invoke() {
        viewModel.viewState.setQuotation(null)
    }
}
