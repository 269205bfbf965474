/*
 * Sends the recommend adapter's joined selection through FavoriteRequest. On success it refreshes
 * the fragment's view model; on failure it shows the returned message as a toast.
 */
package com.cloud.market

import com.cloud.lib.common.ext.showToast
import com.cloud.lib.datacenter.favorite.FavoriteRequest
import kotlinx.coroutines.CoroutineScope

/**
 * 收藏操作处理
 */
class FavoriteOperation(private val fragment: MarketFavoriteFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FavoriteRequest().operateFavorite(fragment.recommendAdapter.joinSelected(), true)
            .onSuccess { fragment.viewModel.refresh(false) }
            .onFailure { _, msg -> fragment.requireContext().showToast(msg ?: "") }
    }
}
