/*
 * Suspend function object that fetches the IBAN list through viewModel.repo, typed as a
 * (CoroutineScope) -> ResponseHolder<ArrayList> block.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.binance.cloud.fiat.api.dto.FiatWithdrawIBANDto
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

import java.util.ArrayList

internal class FiatWithdrawViewModelInitAWithdrawIBANClosure1x1(
    private val viewModel: FiatWithdrawViewModel
) : suspend (CoroutineScope) -> ResponseHolder<ArrayList<FiatWithdrawIBANDto>> {

    /**
     * The scope is unused, and the declared java.util.ArrayList type has to match what
     * getWithdrawIBAN returns.
     */
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<ArrayList<FiatWithdrawIBANDto>> =
        viewModel.repo.getWithdrawIBAN()
}
