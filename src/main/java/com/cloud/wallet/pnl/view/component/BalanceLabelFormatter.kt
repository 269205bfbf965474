/*
 * Chart label formatter that shows an amount without a currency symbol through the owning
 * AssetNetWorthComponent, or asterisks when this state hides balances.
 */
package com.cloud.wallet.pnl.view.component

import com.cloud.wallet.pnl.data.PnlAssetNetWorthInfo

class BalanceLabelFormatter(
    private val viewState: PnlViewState.SuccessState<PnlAssetNetWorthInfo>,
    private val owner: AssetNetWorthComponent
) : (Float) -> String {
    override fun invoke(value: Float): String {
        return if (!viewState.data.showBalances) "*****"
        else owner.formatAmount(value.toDouble(), needSymbol = false)
    }
}
