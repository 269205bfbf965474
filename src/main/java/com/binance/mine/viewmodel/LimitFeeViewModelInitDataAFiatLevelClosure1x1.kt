/*
 * Presents the repository's fiat set request as a suspend function of a coroutine scope. The scope
 * argument is never read.
 */
package com.binance.mine.viewmodel

import com.binance.mine.dto.FiatSetDto
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

internal class LimitFeeViewModelInitDataAFiatLevelClosure1x1(private val viewModel: LimitFeeViewModel) : suspend (CoroutineScope) -> ResponseHolder<FiatSetDto> {

    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<FiatSetDto> =
        viewModel.repo.getFiatSet()
}
