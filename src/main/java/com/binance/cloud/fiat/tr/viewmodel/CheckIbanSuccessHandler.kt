/*
 * Success callback for the IBAN check that publishes non-null result data to ibanCheckLive; a null
 * result leaves it unchanged.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.binance.cloud.fiat.api.dto.FiatIBANCheckDto

class CheckIbanSuccessHandler(private val viewModel: FiatWithdrawViewModel) : suspend (FiatIBANCheckDto?) -> Unit {
    override suspend fun invoke(data: FiatIBANCheckDto?) {
        if (data == null) return
        viewModel.ibanCheckLive.value = data
    }
}
