/*
 * Pre-warms the home search page by inflating its layout off the main thread. In parallel, it
 * preloads the launchpool list and the top search list into CloudPreRequest under the
 * "/home/search" route, each keyed by its endpoint path.
 */
package com.binance.home.prewarm

import com.binance.home.R
import com.binance.home.newhome.repo.HomeRepo
import com.cloud.lib.common.ext.asyncInflate
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.misanor.perf.prewarm.api.IPreWarmTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class HomeSearchPreWarmTask : IPreWarmTask {
    private val scope = CoroutineScope(Dispatchers.IO)
    override fun run(input: Any?): Boolean {
        asyncInflate(R.layout.home_search_page)
        // 两个预请求并行执行
        scope.launch {
            async {
                CloudPreRequest.doPreload(
                    routePath = "/home/search",
                    keys = arrayOf<Any>("cloud/bapi/earn/v1/public/lending/launchpool/project/list")
                ) { HomeRepo.getLaunchpoolList() }
            }
            async {
                CloudPreRequest.doPreload(
                    routePath = "/home/search",
                    keys = arrayOf<Any>("bapi/composite/v1/friendly/symbol/top/list")
                ) { HomeRepo.getTopSearchList() }
            }
        }

        // Returns true as soon as the work is started, without waiting for the inflate or either
        // preload to finish.
        return true
    }
}
