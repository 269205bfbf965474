/*
 * Warms up the KYC home screen before it opens. run starts inflating that screen's layout, then
 * launches an IO coroutine that registers a preload of the vendor config request under the home
 * route. It returns true as soon as the coroutine is launched and does not wait for the preload.
 */
package com.cloud.kyc.prewarm

import com.cloud.kyc.R
import com.cloud.kyc.repo.KycIHSRepo
import com.cloud.lib.common.ext.asyncInflate
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.misanor.perf.prewarm.api.IPreWarmTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KycPrewarmTask: IPreWarmTask {
    /**
     * Coroutines launched from this scope run on the IO dispatcher, so the network preload stays
     * off the calling thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    override fun run(input: Any?): Boolean {
        // 预加载布局和网络请求
        R.layout.activity_kyc_home.asyncInflate()
        scope.launch {
            // The preload is keyed by the "/kycstep1/home" route and this URL; the preload expires after 1000 *
            // 60 = 60000 ms.
            CloudPreRequest.doPreload("/kycstep1/home", arrayOf<Any>(KycIHSRepo.URL_GET_KYC_CONFIG), expiredTime = 1000L * 60) {
                // Keep this call in step with the URL used as the key above; if one changes
                // without the other, the cached result is filed under the wrong request.
                KycIHSRepo.getKycConfig()
            }
        }
        return true
    }
}
