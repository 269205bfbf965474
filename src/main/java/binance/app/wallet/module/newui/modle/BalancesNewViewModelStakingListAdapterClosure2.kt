/*
 * Supplies a new, empty StakingPlanAdapter each time invoke() is called, as a no-argument factory
 * function.
 */
package binance.app.wallet.module.newui.modle

import wallet.adapter.StakingPlanAdapter

internal object BalancesNewViewModelStakingListAdapterClosure2 : Function0<StakingPlanAdapter> {
    override fun invoke(): StakingPlanAdapter {
        return StakingPlanAdapter()
    }
}
