package com.cloud.lite.main.viewmodel

import com.cloud.wallet.api.dto.SpotAccountDto
import kotlinx.coroutines.CoroutineScope

/**
 * Caches and applies the received spot account, or shows placeholder balances when none is returned.
 */
internal class GetWalletAmountSuccess(
    private val scope: CoroutineScope,
    private val viewModel: LiteHomeViewModel,
) : suspend (SpotAccountDto?) -> Unit {
    override suspend operator fun invoke(accountDto: SpotAccountDto?) {
        if (accountDto != null) {
            // Cached before applying so a later useCache call can reuse this account.
            viewModel.spotAccount = accountDto

            viewModel.updateBalanceDisplay(accountDto)
        } else {
            // A null account keeps any earlier cache but shows dashes for both balances.
            viewModel.balanceLiveData.value = Pair("--", "--")
        }
    }
}
