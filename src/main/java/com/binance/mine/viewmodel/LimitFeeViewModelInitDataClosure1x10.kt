/*
 * Copies the taker and maker commission for the current VIP level into the view model's crypto
 * fields.
 */
package com.binance.mine.viewmodel

import com.binance.mine.dto.VipRuleListDto
import java.util.concurrent.atomic.AtomicReference

internal class LimitFeeViewModelInitDataClosure1x10(
    private val vipLevel: AtomicReference<Int?>,
    private val viewModel: LimitFeeViewModel
) : suspend (VipRuleListDto?) -> Unit {
    override suspend fun invoke(dto: VipRuleListDto?) {
        dto?.let {
            val level = vipLevel.get()
            // A null or -1 level skips both writes; a level of 2 reads both values from list[2].
            if (level != null && level != -1) {
                it.list[level].takerComission.let { value -> viewModel.cryptoTaker.value = value }
                it.list[level].makerCommossion.let { value -> viewModel.cryptoMaker.value = value }
            }
        }
    }
}
