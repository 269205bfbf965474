/*
 * Resets the view state's KYC features to null when invoked.
 */
package com.cloud.convert.crypto.viewmodel

class UserKycFeaturesClearer(
    private val viewModel: CryptoConvertViewModel
) : Function0<Unit> {
    override operator fun invoke() {
        viewModel.viewState.setKycFeatures(null)
    }
}
