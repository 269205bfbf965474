/*
 * Does nothing for a logged-out user; otherwise refreshes the balance display from the stored spot
 * account when caching is allowed, or requests the account, whose success handler stores and shows
 * it.
 */
package com.cloud.lite.main.viewmodel

import com.cloud.lib.common.auth.UserManager
import com.cloud.wallet.api.WalletRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of `getWalletAmount`: reuses the cached spot account when allowed,
 * otherwise requests it from the wallet service.
 */
internal class GetWalletAmountCoroutine(
    private val useCache: Boolean,
    private val viewModel: LiteHomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(viewModelScope: CoroutineScope) {
        if (!UserManager.getInstance().isLogin()) {
            return
        }

        // A missing stored account falls through to the network request even when useCache is
        // true.
        if (useCache && viewModel.spotAccount != null) {
            val accountDto = viewModel.spotAccount!!
            viewModel.updateBalanceDisplay(accountDto)
            return
        }

        WalletRequest().getWalletSpotAccount()
            .onSuccess(GetWalletAmountSuccess(scope = viewModelScope, viewModel = viewModel))
            .onFailure(GetWalletAmountError(viewModel = viewModel, useCache = useCache))
    }
}
