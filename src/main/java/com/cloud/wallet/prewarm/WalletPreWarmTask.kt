/*
 * Pre-warm task that starts async inflation of three wallet layouts and, for logged-in users,
 * preloads the spot account request. Inflation errors are printed and recorded but not rethrown,
 * so the preload still starts. run returns false without waiting for the preload.
 */
package com.cloud.wallet.prewarm

import com.cloud.lib.common.apm.FirebaseUtil
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.ext.asyncInflate
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.cloud.lib.common.utils.AppUtils
import com.cloud.wallet.api.loadWalletApi
import com.cloud.wallet.internal.R
import com.misanor.perf.prewarm.api.IPreWarmTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class WalletPreWarmTask : IPreWarmTask {

    /**
     * Coroutines launched here run on IO threads, outside the call to run.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun run(input: Any?):Boolean {
        try {
            R.layout.wallet_prewarm_layout.asyncInflate()
            R.layout.wallet_prewarm_secondary_layout.asyncInflate()
            R.layout.wallet_prewarm_tertiary_layout.asyncInflate()
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseUtil.recordException(e)
        }
        // Preload the spot account for logged-in users
        scope.launch {
            async {
                // Login is checked when the coroutine runs, not when run is called.
                if (!UserManager.getInstance().isLogin()) return@async
                // Registers the spot account request under the /app/main route with the endpoint
                // path and 30000. The request lambda calls the wallet API.
                CloudPreRequest.doPreload("/app/main",
                    arrayOf<Any>("v1/account/wallet-spot") ,
                    30000, request = {
                        loadWalletApi(AppUtils.getContext())!!.getSpotAccountNew()
                    })
            }
        }
        return false
    }
}
