/*
 * Suspend block that ignores its coroutine scope, calls repo.getFiat2FAConfig on the view model
 * and returns the resulting ResponseHolder of Fiat2FAConfigDto unchanged to the caller.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.binance.cloud.fiat.api.dto.Fiat2FAConfigDto
import com.cloud.lib.http.response.ResponseHolder

import kotlinx.coroutines.CoroutineScope

internal class FiatWithdrawViewModelInitA2FAConfigClosure1x1(
    private val viewModel: FiatWithdrawViewModel
) : suspend (CoroutineScope) -> ResponseHolder<Fiat2FAConfigDto?> {
    override suspend operator fun invoke(scope: CoroutineScope): ResponseHolder<Fiat2FAConfigDto?> {
        val ret = viewModel.repo.getFiat2FAConfig()
        return ret
    }
}
