/*
 * Exposes the pre-listed pair fetch as a suspending function value that asks the repository about
 * the current symbol.
 */
package com.cloud.trade.spot.v2.core.main.viewmodel

import com.cloud.lib.http.response.ResponseHolder
import com.cloud.trade.api.model.dto.PreListedInfoDto
import kotlinx.coroutines.CoroutineScope

/**
 * 获取预上市数据
 */
internal class PreListedInfoRequest(
    private val viewModel: SpotTradeViewModel2
) : suspend (CoroutineScope) -> ResponseHolder<PreListedInfoDto> {

    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<PreListedInfoDto> {
        // The symbol is read on each call rather than at construction, so the request follows
        // later symbol changes.
        return viewModel.repository.getPreTradePair(viewModel.uiState.symbol)
    }
}
