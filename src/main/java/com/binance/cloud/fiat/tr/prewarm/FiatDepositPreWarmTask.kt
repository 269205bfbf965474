/*
 * Starts background requests for the fiat deposit channel page's capital config, deposit limits
 * and channel list, and lets the page later pick up those results through the companion's use
 * functions. The run method does nothing for logged-out users; otherwise it launches three child
 * coroutines on an IO scope and returns without waiting for them. Each preload and its matching
 * use call share the same page key and path array, and every use call also takes a fallback that
 * calls the repository directly.
 */
package com.binance.cloud.fiat.tr.prewarm

import com.binance.cloud.fiat.api.dto.AssetConfigDto
import com.binance.cloud.fiat.api.dto.FiatDepositChannelDto
import com.binance.cloud.fiat.api.dto.FiatDepositLimitDto
import com.binance.cloud.fiat.tr.repo.FiatRepo
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.cloud.lib.http.response.ResponseHolder
import com.misanor.perf.prewarm.api.IPreWarmTask
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FiatDepositPreWarmTask : IPreWarmTask {
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Held as a Lazy so FiatRepo is built only when a coroutine first reads repo, not when the
     * task is constructed.
     */
    private val repoLazy = lazy { FiatRepo() }
    internal val repo by repoLazy

    override fun run(args: Any?): Boolean {
        // Returns true on both paths; no request is started for a logged-out user.
        if (!UserManager.getInstance().isLogin()) return true
        // Preloads the deposit channel page data in parallel for logged-in users
        scope.launch {
            launch {
                // Only this preload passes an explicit 60000L argument; the limit-info call below
                // relies on the function's default.
                CloudPreRequest.doPreload<AssetConfigDto>(
                    "/fiat/deposit/channel",
                    arrayOf<Any>("v1/capital/config"),
                    60000L
                ) {
                    repo.getCapitalConfig()
                }
            }
            launch {
                CloudPreRequest.doPreload<FiatDepositLimitDto>(
                    "/fiat/deposit/channel",
                    arrayOf<Any>("v1/fiat/deposits/limit-info"),
                ) {
                    repo.getFiatDepositLimit()
                }
            }
            // The channel list goes through DepositChannelPreloader, given this task and the
            // launching coroutine's scope.
            launch { DepositChannelPreloader(this@FiatDepositPreWarmTask)(this) }
        }
        return true
    }

    companion object {
        suspend fun useCapitalConfig(repository: FiatRepo): ResponseHolder<AssetConfigDto> {
            return CloudPreRequest.usePreload<AssetConfigDto>(
                "/fiat/deposit/channel",
                arrayOf<Any>("v1/capital/config")
            ) {
                repository.getCapitalConfig()
            }
        }

        suspend fun useDepositLimitInfo(repository: FiatRepo): ResponseHolder<FiatDepositLimitDto> {
            return CloudPreRequest.usePreload<FiatDepositLimitDto>(
                "/fiat/deposit/channel",
                arrayOf<Any>("v1/fiat/deposits/limit-info")
            ) {
                repository.getFiatDepositLimit()
            }
        }

        /**
         * Same pairing for the channeltype path, whose response is an ArrayList of channel DTOs.
         */
        suspend fun useDepositChannelList(repository: FiatRepo): ResponseHolder<java.util.ArrayList<FiatDepositChannelDto>> {
            return CloudPreRequest.usePreload<java.util.ArrayList<FiatDepositChannelDto>>(
                "/fiat/deposit/channel",
                arrayOf<Any>("v1/fiat/deposits/channeltype")
            ) {
                repository.getFiatDepositChannelList()
            }
        }
    }
}
