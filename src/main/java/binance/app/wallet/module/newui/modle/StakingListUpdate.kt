/*
 * Sums the plan amounts into the total staked label. With any plans it shows the details group,
 * plan count, expand toggle and list; with none it hides the group. It always ends with lcpEnd.
 */
package binance.app.wallet.module.newui.modle

import android.view.View
import binance.app.wallet.module.R
import binance.app.wallet.module.entity.StakingPlanDetail
import com.cloud.lib.common.ext.clickWithTrigger
import java.math.BigDecimal

fun updateStakingList(model: BalancesNewViewModel, stakingList: List<StakingPlanDetail>) {
    var amount = BigDecimal(0)
    stakingList.forEach {
        // Summing in BigDecimal keeps decimals exact, so 1.50 plus 2.5 gives 4.00, which shows as
        // 4 after stripping zeros.
        amount = amount.add(it.amount.toBigDecimal())
    }
    model.mBinding.tvInStakingValue.text = amount
        .stripTrailingZeros().toPlainString()
    val count = stakingList.size
    if(count>0){
        model.mBinding.stakingDetailsGroup.visibility = View.VISIBLE
        model.mBinding.tvStakingPlanNum.text =model.view.getString(R.string.staking_plan_count,count)
        model.mBinding.ivExpand.clickWithTrigger {
            // toggle the plan list and swap the expand icon
            model.mBinding.rvStakingPlans.visibility = if(!(model.mBinding.rvStakingPlans.visibility == View.VISIBLE)) View.VISIBLE else View.GONE
            // The icon is read from the visibility just set, so it always matches the list's
            // state.
            model.mBinding.ivExpand.setImageResource(
                if(model.mBinding.rvStakingPlans.visibility == View.VISIBLE) {
                    R.drawable.ic_staking_collapse
                }else{
                    R.drawable.ic_staking_expand
                })
        }
        model.stakingListAdapter.setDiffNewData(stakingList.toMutableList())
    }else{
        model.mBinding.stakingDetailsGroup.visibility = View.GONE
    }
    model.view.lcpEnd()
}
