/*
 * Preloads capital configs, and for some entry types the spot account, in the background for the
 * "/wallets/capital/select" route. run starts the requests on an IO scope, and the companion
 * functions later ask usePreload with the same route, keys and repository calls, so keys must be
 * changed in both places together.
 */
package com.cloud.wallet.capital.prewarm

import com.alibaba.android.arouter.facade.Postcard
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.wallet.api.dto.CapitalListDto
import com.cloud.wallet.api.dto.SpotAccountDto
import com.cloud.wallet.capital.repository.CapitalRepository
import com.misanor.perf.prewarm.api.IPreWarmTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CapitalSelectorPreWarmTask : IPreWarmTask {
    /**
     * Launches here are not tied to any caller, so run returns before the requests finish.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    private val repository by lazy { CapitalRepository() }

    override fun run(input: Any?): Boolean {
        val postcard = input as? Postcard
        // fromType stays null when input is not a Postcard, or the extra is missing or not an Int;
        // then only configs are preloaded.
        val fromType = postcard?.extras?.get("wallet_capital_key_from_type") as? Int

        scope.launch {
            launch {
                CloudPreRequest.doPreload(
                    "/wallets/capital/select",
                    arrayOf("v1/capital/configs", -1),
                    60000L
                ) { repository.getCapitalConfigList() }
            }

            // The spot account is only preloaded for entry types 2 and 4
            if (fromType == 2 || fromType == 4) {
                launch {
                    CloudPreRequest.doPreload(
                        "/wallets/capital/select",
                        arrayOf("v1/account/spot")
                    ) { repository.getSpotAccount() }
                }
            }
        }
        // Returns true right after launching, whatever the requests later yield.
        return true
    }

    companion object {
        suspend fun fetchCapitalConfigs(repository: CapitalRepository): ResponseHolder<CapitalListDto> =
            CloudPreRequest.usePreload(
                "/wallets/capital/select",
                arrayOf("v1/capital/configs", -1)
            ) { repository.getCapitalConfigList() }

        suspend fun fetchSpotAccount(repository: CapitalRepository): ResponseHolder<SpotAccountDto> =
            CloudPreRequest.usePreload(
                "/wallets/capital/select",
                arrayOf("v1/account/spot")
            ) { repository.getSpotAccount() }
    }
}
