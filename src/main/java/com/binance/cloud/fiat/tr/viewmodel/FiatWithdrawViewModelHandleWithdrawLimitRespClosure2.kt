/*
 * Suspend callback that takes withdrawal-limit data, sets the remaining daily and monthly amounts
 * and the maximum withdrawable amount on the view model, then publishes the data to
 * withdrawLimitInfo; a null argument changes nothing.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.binance.cloud.fiat.api.dto.FiatWithdrawLimitDto
import com.cloud.lib.common.utils.NumberUtils

internal class FiatWithdrawViewModelHandleWithdrawLimitRespClosure2(
    private val viewModel: FiatWithdrawViewModel
) : suspend (FiatWithdrawLimitDto?) -> Unit {
    override suspend operator fun invoke(data: FiatWithdrawLimitDto?) {
        data?.let {
            // Each remaining amount comes from NumberUtils.minus of the limit and withdrawn
            // amounts at FIAT_PRECISION and is kept as a string.
            viewModel.remainDailyAmount = (NumberUtils.minus(
                it.limitAmount,
                it.withdrawnAmount,
                viewModel.FIAT_PRECISION
            )).toString()

            viewModel.remainMonthlyAmount = (NumberUtils.minus(
                it.limitMonthAmount,
                it.withdrawnMonthAmount,
                viewModel.FIAT_PRECISION
            )).toString()

            //  maxWithdrawAmount =  Min(freeBalance, remainDailyAmount)
            viewModel.freeBalance.value?.let { freeBalance ->
                val free = freeBalance.toBigDecimalOrNull()
                val remain = viewModel.remainDailyAmount.toBigDecimalOrNull()
                // Parsed values are compared when both parse, e.g. free "500" and remain "300"
                // give a max of "300"; otherwise string order decides.
                val exceedsDaily = if (free != null && remain != null) free > remain
                else freeBalance > viewModel.remainDailyAmount
                val maxWithdraw =
                    if (exceedsDaily) viewModel.remainDailyAmount else freeBalance
                // Only updated when freeBalance holds a value.
                viewModel.maxWithdrawAmount = maxWithdraw
            }

            viewModel.withdrawLimitInfo.value = data
        }
    }
}
