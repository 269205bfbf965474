package com.cloud.lib.datacenter.favorite

import com.cloud.lib.datacenter.favorite.dto.FavoritePair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * On failure, hands the current cached favorite list to [onResult] on the main thread.
 */
internal class FavoriteServiceRealGetFavoriteListClosure1x3(
    private val onResult: ((MutableList<FavoritePair>) -> Unit)?,
    private val service: FavoriteService
) : suspend (Int, String?) -> Unit {

    /**
     * code and msg are ignored; the caller still gets a result, namely the previously cached list,
     * possibly empty.
     */
    override suspend fun invoke(code: Int, msg: String?) {
        onResult?.let { withContext(Dispatchers.Main) { it(service.favoriteList) } }
    }
}
