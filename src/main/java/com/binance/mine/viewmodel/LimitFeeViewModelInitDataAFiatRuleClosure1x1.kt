/*
 * Wraps the view model's fiat rule request as a suspending function value that takes a coroutine
 * scope.
 */
package com.binance.mine.viewmodel

import com.binance.mine.dto.FiatRuleListDto
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

internal class LimitFeeViewModelInitDataAFiatRuleClosure1x1(
    private val viewModel: LimitFeeViewModel
) : suspend (CoroutineScope) -> ResponseHolder<FiatRuleListDto> {
    /**
     * Ignores the scope and calls the repo again on every invocation.
     */
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<FiatRuleListDto> = viewModel.repo.getFiatRule()
}
