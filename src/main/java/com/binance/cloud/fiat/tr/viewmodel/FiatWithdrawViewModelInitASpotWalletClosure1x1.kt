/*
 * Suspend function object that fetches the spot wallet through the Context's walletApiService, and
 * returns null when no service is available.
 */
package com.binance.cloud.fiat.tr.viewmodel

import android.content.Context
import com.binance.cloud.wallet.api.dto.SpotWalletDto
import com.binance.cloud.wallet.api.walletApiService
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

internal class FiatWithdrawViewModelInitASpotWalletClosure1x1(
    private val context: Context
) : suspend (CoroutineScope) -> ResponseHolder<SpotWalletDto>? {

    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<SpotWalletDto>? {
        // A null service ends the call early with null instead of a ResponseHolder, which is why
        // the return type is nullable.
        val service = context.walletApiService() ?: return null
        return service.getSpotWallet()
    }
}
