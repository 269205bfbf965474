/*
 * Success callback: stores a payment DTO in the view model's paymentInfo, ignoring null so the
 * earlier value stays.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.binance.cloud.fiat.api.dto.FiatDepositPaymentDto

internal class FiatDepositViewModelGetPaymentInfoClosure1x1x1(
    private val viewModel: FiatDepositViewModel
) : suspend (FiatDepositPaymentDto?) -> Unit {
    override suspend fun invoke(dto: FiatDepositPaymentDto?) {
        dto?.let {
            viewModel.paymentInfo.value = it
        }
    }
}
