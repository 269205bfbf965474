/*
 * Stores the fiat deposit limit in the view model; a null result is written too and replaces the
 * earlier limit.
 */
package com.binance.mine.viewmodel

import com.binance.cloud.fiat.api.dto.FiatDepositLimitDto

internal class LimitFeeViewModelInitDataClosure1x16(
    private val viewModel: LimitFeeViewModel
) : suspend (FiatDepositLimitDto?) -> Unit {
    override suspend fun invoke(dto: FiatDepositLimitDto?) {
        viewModel.fiatDepositLimit.value = dto
    }
}
