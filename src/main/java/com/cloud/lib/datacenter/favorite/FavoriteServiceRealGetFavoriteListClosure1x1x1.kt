/*
 * Adapts a plain callback into a suspend block whose type matches a withContext body.
 */
package com.cloud.lib.datacenter.favorite

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that runs [action].
 */
internal class FavoriteServiceRealGetFavoriteListClosure1x1x1(
    private val action: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is unused; action runs on whatever dispatcher invokes this block.
        action()
    }
}
