/*
 * Turns a loaded spot account into display items and joins them with an earlier config result.
 * Fiat assets are always kept, and other assets are kept only with a positive free balance. The
 * list then goes to AssetConfigMatcher or straight to the view model.
 */
package com.cloud.wallet.capital.viewmodel

import com.cloud.lib.http.response.ResponseHolder
import com.cloud.wallet.api.dto.CapitalListDto
import com.cloud.wallet.api.dto.SpotAccountDto
import com.cloud.wallet.capital.model.data.CapitalDisplay

class WithdrawResponseHandler(
    private val configHolder: ResponseHolder<CapitalListDto>,
    private val viewModel: CapitalSelectorViewModel
) : suspend (SpotAccountDto?) -> Unit {
    override suspend fun invoke(dto: SpotAccountDto?) {
        // A null account causes no update at all, not even an empty list.
        dto ?: return

        val holder = configHolder
        val displays = mutableListOf<CapitalDisplay>()
        dto.accountAssets.forEach { asset ->
            // Empty balances are hidden unless the asset is fiat
            if (viewModel.isNonPositiveAmount(asset.free) && !asset.isLegalMoney) return@forEach
            displays.add(viewModel.toSpotDisplay(asset))
        }
        if (holder.isSuccess) {
            holder.onSuccess(AssetConfigMatcher(displays, viewModel))
        } else {
            // On config failure the error is reported first, and the unmatched displays are still
            // shown.
            viewModel.processError(holder)
            viewModel.updateDisplays(displays)
        }
    }
}
