/*
 * Stores the received fiat withdraw limit in the view model's withdrawLimit value, so a null DTO
 * overwrites any previous limit.
 */
package com.binance.mine.viewmodel

import com.binance.cloud.fiat.api.dto.FiatWithdrawLimitDto

class FiatWithdrawLimitLambda(
    private val viewModel: LimitFeeViewModel
) : suspend (FiatWithdrawLimitDto?) -> Unit {
    override suspend fun invoke(dto: FiatWithdrawLimitDto?) {
        viewModel.withdrawLimit.value = dto
    }
}
