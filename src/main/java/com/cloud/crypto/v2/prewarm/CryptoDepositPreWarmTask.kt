/*
 * Preloads the capital config for the crypto deposit route so the page can pick up a ready result
 * later. `run` reads a `CryptoDepositArgument` from the route's extras and, on an IO coroutine,
 * registers a preload under "/crypto/deposit" with a key array built from the asset.
 * `useCapitalConfig` reads it back under the same path and key shape. Both sides must build
 * identical keys for a result to be shared.
 */
package com.cloud.crypto.v2.prewarm

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.cloud.crypto.api.model.CryptoDepositArgument
import com.cloud.crypto.repository.CryptoRepository
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.wallet.api.dto.CapitalDto
import com.misanor.perf.prewarm.api.IPreWarmTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CryptoDepositPreWarmTask : IPreWarmTask {

    private val scope = CoroutineScope(Dispatchers.IO)
    private val repository by lazy { CryptoRepository() }

    override fun run(input: Any?): Boolean {
        // Safe casts yield null when the input is not a `Postcard`, extras are absent or the value
        // has another type; then nothing is launched.
        val args = (input as? Postcard)?.extras?.get("crypto_key_deposit_argument") as? CryptoDepositArgument
        if (args != null) {
            // Fire-and-forget: `run` returns before the preload finishes.
            scope.launch {
                val assetDto = args.capital
                if (assetDto != null) {
                    // The argument already carries the capital config, so preload it directly
                    CloudPreRequest.doPreload("/crypto/deposit",
                        arrayOf("v1/capital/config", args.asset, 0),
                        expiredTime = 1000 * 60L
                    ) {
                        ResponseHolder.Success(assetDto)
                    }
                } else {
                    try {
                        CloudPreRequest.doPreload("/crypto/deposit",
                        arrayOf("v1/capital/config", args.asset, 0),
                        expiredTime = 1000 * 60L
                    ) {
                            // This cast cannot fail, since `args` is non-null only when `input`
                            // was a `Postcard`.
                            repository.getCapitalConfig((input as Postcard).context, args.asset, expires = 0)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // Returns true whether or not a preload was started.
        return true
    }

    companion object {

        suspend fun useCapitalConfig(
            context: Context,
            repository: CryptoRepository,
            asset: String
        ): ResponseHolder<CapitalDto>? {
            // Any exception from the lookup or the repository call becomes a null result.
            return try {
                CloudPreRequest.usePreload("/crypto/deposit",
                    arrayOf("v1/capital/config", asset, 0)) {
                    repository.getCapitalConfig(context, asset, expires = 0)
                }
            } catch (e: Exception) {
                null
            }
        }
    }
}
