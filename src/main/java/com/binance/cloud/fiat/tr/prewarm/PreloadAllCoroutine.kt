/*
 * Starts the fiat withdraw preloads: invoking this object with a scope launches one coroutine per
 * request, so they run concurrently and invoke returns without waiting for any of them. Each
 * request uses the shared task's repository and registers under the same route path with its own
 * key.
 */
package com.binance.cloud.fiat.tr.prewarm

import android.content.Context
import com.cloud.lib.common.prewarm.CloudPreRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts the fiat withdraw preload requests, each in its own coroutine.
 */
class PreloadAllCoroutine(
    private val context: Context?,
    private val task: FiatWithdrawPreWarmTask
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The spot account job needs a non-null context, so a null context leaves only the four
        // route preloads.
        context?.let {
            scope.launch { PreloadSpotAccountJob(task, it)(this) }
        }

        scope.launch {
            // expiredTime here is 60 * 1000L = 60,000, as for the 2FA preload, while the
            // limit-info and IBAN preloads omit it and take doPreload's default.
            CloudPreRequest.doPreload(
                routePath = "/fiat/withdraw",
                keys = arrayOf<Any>("v1/capital/config"),
                expiredTime = 60 * 1000L,
                request = CapitalConfigFetch(task)
            )
        }

        scope.launch {
            CloudPreRequest.doPreload(
                routePath = "/fiat/withdraw",
                keys = arrayOf<Any>("v1/fiat/withdraws/limit-info"),
                request = { task.repo.getWithdrawLimit() }
            )
        }

        scope.launch {
            CloudPreRequest.doPreload(
                routePath = "/fiat/withdraw",
                keys = arrayOf<Any>("v1/fiat/withdraws/address"),
                request = { task.repo.getWithdrawIBAN() }
            )
        }

        scope.launch {
            CloudPreRequest.doPreload(
                routePath = "/fiat/withdraw",
                keys = arrayOf<Any>("v1/fiat/2fa"),
                expiredTime = 60 * 1000L,
                request = { task.repo.getFiat2FAConfig() }
            )
        }
    }
}
