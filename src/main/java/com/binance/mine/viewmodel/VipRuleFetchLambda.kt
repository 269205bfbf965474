/*
 * Returns the ResponseHolder produced by the view model repo's getVipRule, so callers get the VIP
 * rule list. The CoroutineScope parameter is accepted only to match the function type and goes
 * unused.
 */
package com.binance.mine.viewmodel

import com.binance.mine.dto.VipRuleListDto
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

class VipRuleFetchLambda(
    private val viewModel: LimitFeeViewModel
) : suspend (CoroutineScope) -> ResponseHolder<VipRuleListDto> {
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<VipRuleListDto> {
        return viewModel.repo.getVipRule()
    }
}
