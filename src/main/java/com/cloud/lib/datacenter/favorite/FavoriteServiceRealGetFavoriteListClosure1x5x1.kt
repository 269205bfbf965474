/*
 * Turns a no-argument callback into a suspend block that can be passed to withContext.
 */
package com.cloud.lib.datacenter.favorite

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that runs [action].
 */
internal class FavoriteServiceRealGetFavoriteListClosure1x5x1(
    private val action: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs synchronously and ignores the received scope.
        action()
    }
}
