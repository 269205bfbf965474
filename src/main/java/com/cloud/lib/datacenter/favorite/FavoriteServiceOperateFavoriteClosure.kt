package com.cloud.lib.datacenter.favorite

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds or removes [symbol] as a favorite. [onStart] and [onEnd] run on the main thread
 * around the request, and the response outcome is reported through [onResult].
 */
internal class FavoriteServiceOperateFavoriteClosure(
    private val onStart: (() -> Unit)?,
    private val service: FavoriteService,
    private val symbol: String,
    private val isAdd: Boolean,
    private val onEnd: (() -> Unit)?,
    private val onResult: ((Boolean, Boolean) -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs on the main thread before the request is issued, so start-of-request UI work
        // completes before any result callback can fire. A null onStart skips the thread switch
        // entirely.
        onStart?.let { withContext(Dispatchers.Main, FavoriteServiceOperateFavoriteClosure1x1x1(it)) }
        service.request
            .operateFavorite(symbol, isAdd)
            .onSuccess(FavoriteServiceOperateFavoriteClosure1x2(onResult, isAdd))
            .onFailure(FavoriteServiceOperateFavoriteClosure1x3(onResult, isAdd))
            .onCatch(FavoriteServiceOperateFavoriteClosure1x4(onResult, isAdd))
        // Runs only after the request chain returns, so onEnd follows whichever of the success,
        // failure or catch handlers ran.
        onEnd?.let { withContext(Dispatchers.Main, FavoriteServiceOperateFavoriteClosure1x5x1(it)) }
    }
}
