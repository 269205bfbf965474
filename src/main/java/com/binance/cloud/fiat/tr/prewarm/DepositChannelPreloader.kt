/*
 * Acts as a suspend function from CoroutineScope to Boolean, so callers can invoke it directly;
 * invoke passes a path, key array, duration and a fetch built from the task to
 * CloudPreRequest.doPreload.
 */
package com.binance.cloud.fiat.tr.prewarm

import com.cloud.lib.common.prewarm.CloudPreRequest
import kotlinx.coroutines.CoroutineScope

class DepositChannelPreloader(private val task: FiatDepositPreWarmTask) : suspend (CoroutineScope) -> Boolean {
    // Preloads the deposit channel list and keeps it cached for 60 seconds
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // Returns doPreload's Boolean unchanged; the scope argument is never passed on.
        return CloudPreRequest.doPreload(
            "/fiat/deposit/channel",
            arrayOf<Any>("v1/fiat/deposits/channeltype"),
            60_000L,
            request = DepositChannelListFetch(task)
        )
    }
}
