/*
 * Starts pre-warming for the withdraw route when invoked with a coroutine scope. It launches two
 * independent coroutines in that scope, one for capital config and one for limit info, and returns
 * without waiting for either.
 */
package com.cloud.crypto.v2.prewarm

import android.content.Context
import com.cloud.crypto.api.model.CryptoWithdrawArgument
import com.cloud.crypto.v2.prewarm.CryptoWithdrawPreWarmTask.PreloadCapitalConfig
import com.cloud.crypto.v2.prewarm.CryptoWithdrawPreWarmTask.PreloadCapitalConfigTask
import com.cloud.crypto.v2.prewarm.CryptoWithdrawPreWarmTask.WithdrawLimitFetchLambda
import com.cloud.lib.common.prewarm.CloudPreRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class WithdrawPreWarmRunner(
    private val arg: CryptoWithdrawArgument,
    private val task: CryptoWithdrawPreWarmTask,
    private val context: Context?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Use the capital already in the argument, otherwise load it first
        if (arg.capital != null) {
            // Capital is already present, so the simpler preload that needs only the argument is
            // used.
            scope.launch { PreloadCapitalConfig(arg)(this) }
        } else {
            // Without capital, the task-based preload also gets the task and a context that may be
            // null.
            scope.launch { PreloadCapitalConfigTask(arg, task, context)(this) }
        }
        // A separate launch lets the limit preload run alongside the capital preload instead of
        // after it.
        scope.launch {
            // The limit request is cached under one key for this route, and the fetch is delegated
            // to the task-backed lambda.
            CloudPreRequest.doPreload(
                routePath = "/crypto/withdraw",
                keys = arrayOf(
                    "v1/withdraws/limit-info"
                ),
                expiredTime = 60_000,
                request = WithdrawLimitFetchLambda(task)
            )
        }
    }
}
