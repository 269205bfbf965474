/*
 * Fetches the favorite pair list in a coroutine: start callback on the main dispatcher, the
 * request result through success, failure and catch handlers, then end callback on the main
 * dispatcher.
 */
package com.cloud.lib.datacenter.favorite

import com.cloud.lib.datacenter.favorite.dto.FavoritePair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FavoriteServiceRealGetFavoriteListClosure(
    private val onStart: (() -> Unit)?,
    private val service: FavoriteService,
    private val onEnd: (() -> Unit)?,
    private val onResult: ((MutableList<FavoritePair>) -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // start and end callbacks run on the main thread
        onStart?.let { withContext(Dispatchers.Main, FavoriteServiceRealGetFavoriteListClosure1x1x1(it)) }

        // withContext returns only after its block completes, so onStart finishes before this
        // request starts.
        val resutl = service.request.getFavoriteList()
        resutl.onSuccess(FavoriteServiceRealGetFavoriteListClosure1x2(service, onResult))
            .onFailure(FavoriteServiceRealGetFavoriteListClosure1x3(onResult, service))
            .onCatch(FavoriteServiceRealGetFavoriteListClosure1x4(onResult, service))
            .let {
                // A null onEnd skips the switch to the main dispatcher entirely.
                onEnd?.let { withContext(Dispatchers.Main, FavoriteServiceRealGetFavoriteListClosure1x5x1(it)) }
            }
    }
}
