/*
 * Publishes the user's KYC feature result to the view model, writing null too, which replaces any
 * earlier value.
 */
package com.binance.mine.viewmodel

import com.binance.mine.dto.UserKycFeatureDto

internal class LimitFeeViewModelInitDataClosure1x13(
    private val viewModel: LimitFeeViewModel
) : suspend (UserKycFeatureDto?) -> Unit {
    override suspend fun invoke(dto: UserKycFeatureDto?) {
        viewModel.userKycFeature.value = dto
    }
}
