/*
 * Applies a fetched rule list to the view model's fiatTaker and fiatMaker values, using the fiat
 * level held in the shared reference as the index.
 */
package com.binance.mine.viewmodel

import com.binance.mine.dto.FiatRuleListDto
import java.util.concurrent.atomic.AtomicReference

internal class LimitFeeViewModelInitDataClosure1x4(private val fiatLevel: AtomicReference<Int?>, private val viewModel: LimitFeeViewModel) : suspend (FiatRuleListDto?) -> Unit {

    override suspend fun invoke(dto: FiatRuleListDto?) {
        // A null list leaves both commission values as they were.
        if (dto != null) {
            // -1 means no fiat level was resolved
            if (fiatLevel.get() != -1) {
                // The level is used directly as a list index, so a level of 2 takes both
                // commissions from the third entry.
                viewModel.fiatTaker.value = dto.list[fiatLevel.get()!!].takerCommission
                viewModel.fiatMaker.value = dto.list[fiatLevel.get()!!].makerCommission
            }
        }
    }
}
