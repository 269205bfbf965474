/*
 * Init-time fetcher that obtains the list of withdraw IBANs from FiatWithdrawPreWarmTask, handing
 * it the view model's repo, and returns the ResponseHolder of an ArrayList unchanged for the
 * caller.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.binance.cloud.fiat.api.dto.FiatWithdrawIBANDto
import com.binance.cloud.fiat.tr.prewarm.FiatWithdrawPreWarmTask
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

class InitWithdrawIbanFetcher(
    private val viewModel: FiatWithdrawViewModel,
) : suspend (CoroutineScope) -> ResponseHolder<ArrayList<FiatWithdrawIBANDto>> {
    // 从预请求获取 IBAN 数据
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<ArrayList<FiatWithdrawIBANDto>> {
        // The passed scope is not given to the load, which runs in the caller's coroutine.
        return FiatWithdrawPreWarmTask.loadWithdrawIbans(viewModel.repo)
    }
}
