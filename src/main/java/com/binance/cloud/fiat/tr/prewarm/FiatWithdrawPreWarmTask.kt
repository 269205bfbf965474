/*
 * Pre-warms the fiat withdraw screen by starting its data requests in the background for a
 * logged-in user. run takes a Context from the input when that input is a Postcard. It then
 * launches PreloadAllCoroutine with that Context and this task on an IO scope, and returns at once
 * without waiting. The lazily built FiatRepo is shared with the package's preload jobs. Each
 * companion helper wraps one repo call in CloudPreRequest.usePreload, keyed by the
 * "/fiat/withdraw" path plus a per-request tag.
 */
package com.binance.cloud.fiat.tr.prewarm

import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.binance.cloud.fiat.tr.repo.FiatRepo
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.misanor.perf.prewarm.api.IPreWarmTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FiatWithdrawPreWarmTask : IPreWarmTask {
    private val scope = CoroutineScope(Dispatchers.IO)

    // Also read by the preload jobs declared in this package
    internal val repo by lazy { FiatRepo() }

    override fun run(input: Any?): Boolean {
        if (!UserManager.getInstance().isLogin()) {
            // Logged-out users get no preload, yet run still returns true.
            return true
        }
        // This is null when input is not a Postcard.
        val context = (input as? Postcard)?.context

        scope.launch(block = PreloadAllCoroutine(context, this))
        return true
    }

    companion object {
        suspend fun loadCapitalConfig(repo: FiatRepo) =
            CloudPreRequest.usePreload("/fiat/withdraw", arrayOf<Any>("v1/capital/config")) {
                repo.getCapitalConfig()
            }

        suspend fun loadFiat2FAConfig(repo: FiatRepo) =
            CloudPreRequest.usePreload("/fiat/withdraw", arrayOf<Any>("v1/fiat/2fa")) {
                repo.getFiat2FAConfig()
            }

        suspend fun loadSpotAccount(context: Context, repo: FiatRepo) =
            CloudPreRequest.usePreload("/fiat/withdraw", arrayOf<Any>("FiatWithdraw_GetSpotAccount")) {
                repo.getSpotAccount(context)!!
            }

        suspend fun loadWithdrawIbans(repo: FiatRepo) =
            CloudPreRequest.usePreload("/fiat/withdraw", arrayOf<Any>("v1/fiat/withdraws/address")) {
                repo.getWithdrawIBAN()
            }

        suspend fun loadWithdrawLimit(repo: FiatRepo) =
            CloudPreRequest.usePreload("/fiat/withdraw", arrayOf<Any>("v1/fiat/withdraws/limit-info")) {
                repo.getWithdrawLimit()
            }
    }
}
