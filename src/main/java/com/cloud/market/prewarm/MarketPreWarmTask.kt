/*
 * Pre-warms the ranking child layout by inflating it on a Default-dispatcher coroutine.
 */
package com.cloud.market.prewarm

import com.cloud.lib.common.ext.asyncInflate
import com.cloud.market.R
import com.misanor.perf.prewarm.api.IPreWarmTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 涨跌榜布局预热
 */
class MarketPreWarmTask : IPreWarmTask {

    val scope = CoroutineScope(Dispatchers.Default)

    override fun run(runContext: Any?): Boolean {
        scope.launch {
            asyncInflate(R.layout.market_child_fragment)
        }
        // Returns true as soon as the launch is queued, before inflation finishes.
        return true
    }
}
