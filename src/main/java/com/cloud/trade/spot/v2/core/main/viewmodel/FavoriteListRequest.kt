/*
 * Exposes the favorites-list fetch as a suspending function value that takes a coroutine scope and
 * returns the repository's response holder.
 */
package com.cloud.trade.spot.v2.core.main.viewmodel

import com.cloud.lib.datacenter.favorite.dto.FavoritePairListDto
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

/**
 * 获取收藏列表
 */
internal class FavoriteListRequest(
    private val viewModel: SpotTradeViewModel2
) : suspend (CoroutineScope) -> ResponseHolder<FavoritePairListDto> {

    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<FavoritePairListDto> {
        // The holder is returned as is, so success and failure handling is left to the caller.
        return viewModel.repository.getFavoriteList()
    }
}
