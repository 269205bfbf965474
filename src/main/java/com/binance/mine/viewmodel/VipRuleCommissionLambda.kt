package com.binance.mine.viewmodel

import com.binance.mine.dto.VipRuleListDto
import java.util.concurrent.atomic.AtomicReference

// Shows the taker and maker commission of the user's VIP level, if that level is known (-1 means unknown)
class VipRuleCommissionLambda(
    private val vipLevel: AtomicReference<Int?>,
    private val viewModel: LimitFeeViewModel
) : suspend (VipRuleListDto?) -> Unit {
    override suspend fun invoke(it: VipRuleListDto?) {
        // A null rule list leaves both texts unchanged.
        it?.let { list ->
            if (vipLevel.get() != -1) {
                // The VIP level is used directly as an index into the rule list, so entry n holds
                // the rules of level n.
                viewModel.deductText.value = list.list[vipLevel.get()!!].TakerComission
                viewModel.errorText.value = list.list[vipLevel.get()!!].MakerCommossion
            }
        }
    }
}
