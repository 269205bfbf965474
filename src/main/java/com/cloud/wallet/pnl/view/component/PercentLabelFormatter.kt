/*
 * Chart label formatter that shows a value as a percentage without a + sign through
 * CumulativeComponent, or asterisks when this state hides balances.
 */
package com.cloud.wallet.pnl.view.component

import com.cloud.wallet.pnl.data.PnlCumulativeInfo

class PercentLabelFormatter(
    private val viewState: PnlViewState.SuccessState<PnlCumulativeInfo>,
    private val owner: CumulativeComponent
) : (Float) -> String {
    override fun invoke(value: Float): String {
        return if (!viewState.data.showBalances) "*****"
        else owner.formatOptionalPercent(value.toDouble(), isForChart = true)
    }
}
