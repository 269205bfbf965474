/*
 * Wraps the VIP rule list request as a suspending function value that takes a coroutine scope.
 */
package com.binance.mine.viewmodel

import com.binance.mine.dto.VipRuleListDto
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

internal class LimitFeeViewModelInitDataAVipRuleClosure1x1(
    private val viewModel: LimitFeeViewModel
) : suspend (CoroutineScope) -> ResponseHolder<VipRuleListDto> {
    /**
     * Ignores the scope and returns the repo's holder as is.
     */
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<VipRuleListDto> = viewModel.repo.getVipRule()
}
