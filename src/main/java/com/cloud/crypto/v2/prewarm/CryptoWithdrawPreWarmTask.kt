/*
 * Warms the crypto withdraw page before it opens: run reads a withdraw argument from the routing
 * Postcard and starts a coroutine on the IO dispatcher. The nested callables preload the capital
 * config and the withdraw limit info under "/crypto/withdraw" keys. The page later reads them
 * through the companion functions, which pass the same path and key arrays, so a preloaded result
 * can be reused and the repository call serves as the fallback.
 */
package com.cloud.crypto.v2.prewarm

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.cloud.crypto.api.model.CryptoWithdrawArgument
import com.cloud.crypto.model.dto.WithdrawLimitDto
import com.cloud.crypto.repository.CryptoRepository
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.wallet.api.dto.CapitalDto
import com.misanor.perf.prewarm.api.IPreWarmTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CryptoWithdrawPreWarmTask : IPreWarmTask {

    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Built on first use and shared with the nested classes through their task reference.
     */
    private val repository by lazy { CryptoRepository() }

    override fun run(input: Any?): Boolean {
        val postCard = input as? Postcard
        val context = postCard?.context
        // A missing Postcard, missing extras or a value of another type all yield null here.
        val argument =
            postCard?.extras?.get("crypto_key_withdraw_argument") as? CryptoWithdrawArgument

        argument?.let {
            // Only launched when the argument is present, but the context may still be null.
            scope.launch(block = WithdrawPreWarmRunner(it, this, context))
        }

        return true
    }

    companion object {
        /**
         * Uses the preloaded capital config of the withdraw page, returning null if the request fails.
         */
        suspend fun useCapitalConfig(
            context: Context,
            repository: CryptoRepository,
            asset: String
        ): ResponseHolder<CapitalDto>? {
            // The catch turns both request failures and the null-assertion failure below into a
            // null result.
            return try {
                CloudPreRequest.usePreload("/crypto/withdraw", arrayOf("v1/capital/config", asset, 0)) {
                    repository.getCapitalConfig(context, asset, 0)!!
                }
            } catch (_: Exception) {
                null
            }
        }

        /**
         * Uses the preloaded withdraw limit info of the withdraw page.
         */
        suspend fun useWithdrawLimitInfo(repository: CryptoRepository): ResponseHolder<WithdrawLimitDto> {
            // Unlike useCapitalConfig, failures here are not caught and reach the caller.
            return CloudPreRequest.usePreload("/crypto/withdraw", arrayOf("v1/withdraws/limit-info")) {
                repository.getWithdrawLimitInfo()
            }
        }
    }

    internal class PreloadCapitalConfigTask(
        private val argument: CryptoWithdrawArgument,
        private val task: CryptoWithdrawPreWarmTask,
        private val context: Context?
    ) : suspend (CoroutineScope) -> Any {
        /**
         * The empty catch ends a failed preload quietly with Unit as the result.
         */
        override suspend fun invoke(scope: CoroutineScope): Any = try {
            CloudPreRequest.doPreload(
                "/crypto/withdraw",
                arrayOf("v1/capital/config", argument.asset, 0),
                60000L
            ) {
                val repository = task.repository
                // Falls back to the application context when the Postcard carried none.
                val context = context ?: AppUtils.getContext()
                repository.getCapitalConfig(context, argument.asset, 0)!!
            }
        } catch (_: Exception) {
        }
    }

    internal class PreloadCapitalConfig(
        private val argument: CryptoWithdrawArgument
    ) : suspend (CoroutineScope) -> Boolean {
        /**
         * Seeds the same capital-config key with the capital already in the argument, so the block
         * makes no repository call.
         */
        override suspend fun invoke(scope: CoroutineScope): Boolean = CloudPreRequest.doPreload(
            "/crypto/withdraw",
            arrayOf("v1/capital/config", argument.asset, 0),
            60000L
        ) {
            ResponseHolder.Success(argument.capital)
        }
    }

    internal class WithdrawLimitFetchLambda(
        private val task: CryptoWithdrawPreWarmTask
    ) : suspend () -> ResponseHolder<WithdrawLimitDto> {
        /**
         * Makes the same request as the fallback in useWithdrawLimitInfo, wrapped as a suspend
         * function object.
         */
        override suspend fun invoke(): ResponseHolder<WithdrawLimitDto> = task.repository.getWithdrawLimitInfo()
    }
}
