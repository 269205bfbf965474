package com.cloud.lib.datacenter.favorite

import com.cloud.lib.datacenter.favorite.dto.FavoritePair
import com.cloud.lib.http.response.HttpError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * On an error, hands the current cached favorite list to [onResult] on the main thread.
 */
internal class FavoriteServiceRealGetFavoriteListClosure1x4(
    private val onResult: ((MutableList<FavoritePair>) -> Unit)?,
    private val service: FavoriteService
) : suspend (HttpError) -> Unit {

    /**
     * The error itself is not reported; onResult receives the unchanged cache, same as on a
     * failure response.
     */
    override suspend fun invoke(e: HttpError) {
        onResult?.let { withContext(Dispatchers.Main) { it(service.favoriteList) } }
    }
}
