/*
 * Fetches the fiat level settings from the view model's repository and returns its response holder
 * as is, taking a coroutine scope.
 */
package com.binance.mine.viewmodel

import com.binance.mine.dto.FiatSetDto
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

/** 请求法币等级设置。 */
class FetchFiatLevel(private val viewModel: LimitFeeViewModel) :
    suspend (CoroutineScope) -> ResponseHolder<FiatSetDto> {
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<FiatSetDto> =
        viewModel.repo.getFiatSet()
}
