/*
 * On a failed KYC fetch, clears the stored KYC features and still refreshes the wallet balance.
 */
package com.binance.home.newhome.viewmodel

class FetchKycErrorHandler(
    private val viewModel: HomeViewModel
) : suspend (Int, String?) -> Unit {

    override suspend fun invoke(code: Int, message: String?) {
        viewModel.kycFeatures.value = null
        viewModel.refreshWalletBalance()
    }
}
