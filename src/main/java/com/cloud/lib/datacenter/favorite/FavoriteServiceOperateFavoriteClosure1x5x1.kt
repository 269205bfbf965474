/*
 * Wraps a no-argument callback as a suspend block over a CoroutineScope.
 */
package com.cloud.lib.datacenter.favorite

import kotlinx.coroutines.CoroutineScope

/**
 * 调用传入的回调函数
 */
internal class FavoriteServiceOperateFavoriteClosure1x5x1(
    private val callback: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs synchronously in the calling coroutine, and the scope is not used.
        callback.invoke()
    }
}
