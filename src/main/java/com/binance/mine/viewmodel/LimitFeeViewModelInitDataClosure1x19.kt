/*
 * Stores the fiat withdraw limit in the view model, and also writes null when no result arrives.
 */
package com.binance.mine.viewmodel

import com.binance.cloud.fiat.api.dto.FiatWithdrawLimitDto

internal class LimitFeeViewModelInitDataClosure1x19(
    private val viewModel: LimitFeeViewModel
) : suspend (FiatWithdrawLimitDto?) -> Unit {
    override suspend fun invoke(dto: FiatWithdrawLimitDto?) {
        viewModel.fiatWithdrawLimit.value = dto
    }
}
