/*
 * Applies an asset configuration to the withdraw view model, setting page status 2 when withdrawal
 * is off, otherwise publishing the first network's minimum amount and fee.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.binance.cloud.fiat.api.dto.AssetConfigDto

internal class FiatWithdrawViewModelHandlePageStatusClosure2(
    private val model: FiatWithdrawViewModel
) : suspend (AssetConfigDto?) -> Unit {

    override suspend fun invoke(dto: AssetConfigDto?) {
        // A null configuration changes nothing.
        if (dto == null) return
        // Withdrawal disabled for the asset or its first network: page status 2
        if (dto.withdrawEnable == 0) {
            model.pageStatus.value = 2
            return
        }
        // Without any networks, the minimum and fee keep their earlier values.
        if (dto.networks.size > 0) {
            val network = dto.networks[0]
            if (network.withdrawEnable == 0) {
                model.pageStatus.value = 2
                return
            }
            model.minWithdrawAmount.value = network.withdrawMin
            model.fee.value = network.withdrawFee
        }
    }
}
