/*
 * Writes the received fiat deposit limit into the view model's depositLimit value, so a null DTO
 * replaces any earlier limit.
 */
package com.binance.mine.viewmodel

import com.binance.cloud.fiat.api.dto.FiatDepositLimitDto

class FiatDepositLimitLambda(
    private val viewModel: LimitFeeViewModel
) : suspend (FiatDepositLimitDto?) -> Unit {
    override suspend fun invoke(dto: FiatDepositLimitDto?) {
        viewModel.depositLimit.value = dto
    }
}
