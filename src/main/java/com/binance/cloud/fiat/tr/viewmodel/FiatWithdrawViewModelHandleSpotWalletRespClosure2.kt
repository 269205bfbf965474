/*
 * Finds the spot wallet asset matching the fiat symbol, keeps it on the view model and publishes
 * its free balance.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.binance.cloud.wallet.api.dto.SpotWalletDto
import com.cloud.lib.common.utils.NumberUtils

import java.math.RoundingMode
import java.util.Locale

internal class FiatWithdrawViewModelHandleSpotWalletRespClosure2(
    private val model: FiatWithdrawViewModel
) : suspend (SpotWalletDto?) -> Unit {

    override suspend fun invoke(dto: SpotWalletDto?) {
        if (dto == null) return
        val assets = dto.accountAssets ?: return
        for (asset in assets) {
            // Only the wallet side is uppercased, using Locale.ROOT so the device locale cannot
            // change the letters.
            if (asset.asset.uppercase(Locale.ROOT) == model.FIAT_SYMBOL) {
                model.fiatAsset = asset
                // The free amount is rounded down to FIAT_PRECISION.
                model.freeBalance.value =
                    NumberUtils.formatPrecision(asset.free, model.FIAT_PRECISION, 0, RoundingMode.FLOOR)
                // The first match wins.
                break
            }
        }
    }
}
