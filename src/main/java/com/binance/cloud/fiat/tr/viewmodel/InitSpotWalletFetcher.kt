/*
 * Init-time fetcher that obtains the spot account response from FiatWithdrawPreWarmTask, handing
 * it both the held Context and the view model's repo, and returns the ResponseHolder unchanged for
 * the caller.
 */
package com.binance.cloud.fiat.tr.viewmodel

import android.content.Context
import com.binance.cloud.fiat.tr.prewarm.FiatWithdrawPreWarmTask
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.wallet.api.dto.SpotAccountDto
import kotlinx.coroutines.CoroutineScope

class InitSpotWalletFetcher(
    private val context: Context,
    private val viewModel: FiatWithdrawViewModel,
) : suspend (CoroutineScope) -> ResponseHolder<SpotAccountDto> {
    // 从预请求获取 SpotAccount
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<SpotAccountDto> {
        // The passed scope is not given to the load, which runs in the caller's coroutine.
        return FiatWithdrawPreWarmTask.loadSpotAccount(context, viewModel.repo)
    }
}
