/*
 * Sets pageStatus to 2 when deposits are disabled for the asset or for its first network, and
 * leaves it unchanged otherwise or when the config is null.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.binance.cloud.fiat.api.dto.AssetConfigDto

internal class FiatDepositViewModelHandlePageStatusClosure2(
    private val model: FiatDepositViewModel
) : suspend (AssetConfigDto?) -> Unit {

    override suspend fun invoke(assetConfigInfo: AssetConfigDto?) {
        assetConfigInfo?.apply {
            if (depositEnable == 0) {
                model.pageStatus.value = 2
                return
            }
            // Only the first network is checked, and an empty list skips the check.
            if (networks.size > 0) {
                networks[0].apply {
                    if (depositEnable == 0) {
                        model.pageStatus.value = 2
                        return
                    }
                }
            }
        }
    }
}
