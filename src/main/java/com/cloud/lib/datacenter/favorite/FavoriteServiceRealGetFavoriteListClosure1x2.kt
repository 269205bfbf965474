package com.cloud.lib.datacenter.favorite

import com.cloud.lib.datacenter.favorite.dto.FavoritePair
import com.cloud.lib.datacenter.favorite.dto.FavoritePairListDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Replaces the cached favorite list with the received one and hands it to [onResult] on the main thread.
 */
internal class FavoriteServiceRealGetFavoriteListClosure1x2(
    private val service: FavoriteService,
    private val onResult: ((MutableList<FavoritePair>) -> Unit)?
) : suspend (FavoritePairListDto?) -> Unit {

    /**
     * A null DTO leaves the cache untouched and calls onResult not at all, unlike the failure and
     * error paths.
     */
    override suspend fun invoke(favoritePairListDto: FavoritePairListDto?) {
        favoritePairListDto?.let {
            // Clearing before adding makes this a full replacement: an empty received list leaves
            // the cache empty.
            service.favoriteList.clear()
            service.favoriteList.addAll(it.list)
            service.lastUpdateTime = System.currentTimeMillis()
            // The live cache list is passed, not a copy, so later updates are visible through it.
            onResult?.let { withContext(Dispatchers.Main) { it(service.favoriteList) } }
        }
    }
}
