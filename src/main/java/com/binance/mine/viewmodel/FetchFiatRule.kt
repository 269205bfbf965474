/*
 * Fetches the fiat rule list from the view model's repository and returns its response holder as
 * is, taking a coroutine scope.
 */
package com.binance.mine.viewmodel

import com.binance.mine.dto.FiatRuleListDto
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

/** 请求法币规则列表。 */
class FetchFiatRule(private val viewModel: LimitFeeViewModel) :
    suspend (CoroutineScope) -> ResponseHolder<FiatRuleListDto> {
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<FiatRuleListDto> =
        viewModel.repo.getFiatRule()
}
