/*
 * Writes the rule list's commissions for the stored fiat level into the view model's texts: taker
 * goes to payFeeText and maker goes to feeRateText.
 */
package com.binance.mine.viewmodel

import com.binance.mine.dto.FiatRuleListDto
import java.util.concurrent.atomic.AtomicReference

/** 按法币等级更新吃单和挂单手续费。 */
class ApplyFiatRuleCommission(
    private val fiatLevel: AtomicReference<Int?>,
    private val viewModel: LimitFeeViewModel,
) : suspend (FiatRuleListDto?) -> Unit {
    override suspend fun invoke(dto: FiatRuleListDto?) {
        dto?.let {
            with(viewModel) {
                val level = fiatLevel.get()
                // Null and -1 both mean no level, so nothing changes; any other value indexes
                // dto.list directly.
                if (level != null && level != -1) {
                    payFeeText.setValue(dto.list[level].takerCommission)
                    feeRateText.setValue(dto.list[level].makerCommission)
                }
            }
        }
    }
}
