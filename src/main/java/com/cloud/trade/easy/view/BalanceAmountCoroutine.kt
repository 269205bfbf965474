/*
 * Formats a spot asset's free balance as text, using the balance precision that the component's
 * limitation gives for the current buy or sell side and that asset.
 */
package com.cloud.trade.easy.view

import com.cloud.lib.common.utils.NumberUtils
import com.cloud.wallet.api.dto.SpotAsset
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope

class BalanceAmountCoroutine(
    private val asset: SpotAsset,
    private val component: ExchangeComponent,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        // RoundingMode.DOWN truncates toward zero instead of rounding to nearest, so the shown
        // balance is never larger than the free amount.
        return NumberUtils.formatINT(asset.free, component.limitation.getBalancePrecision(component.isBuy, asset.asset), 0, RoundingMode.DOWN)
    }
}
