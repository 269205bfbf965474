/*
 * Runs the spot account preload through CloudPreRequest.doPreload with cacheIfAvailable set. It
 * uses the same path and tag as loadSpotAccount, and the prewarm task's shared repo.
 */
package com.binance.cloud.fiat.tr.prewarm

import android.content.Context

import com.cloud.lib.common.prewarm.CloudPreRequest

import kotlinx.coroutines.CoroutineScope

class PreloadSpotAccountJob(
    private val repo: FiatWithdrawPreWarmTask,
    private val context: Context,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        CloudPreRequest.doPreload(
            "/fiat/withdraw",
            arrayOf<Any>("FiatWithdraw_GetSpotAccount"),
            cacheIfAvailable = true,
        ) {
            repo.repo.getSpotAccount(context)!!
        }
}
