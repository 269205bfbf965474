/*
 * Success handler for the deposit limit that stores a non-null result in limitInfo, so a null
 * result keeps the previous value.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.binance.cloud.fiat.api.dto.FiatDepositLimitDto

internal class FiatDepositViewModelHandleDepositLimitClosure2(
    private val model: FiatDepositViewModel
) : suspend (FiatDepositLimitDto?) -> Unit {

    override suspend fun invoke(depositLimit: FiatDepositLimitDto?) {
        depositLimit?.apply {
            model.limitInfo.value = this
        }
    }
}
