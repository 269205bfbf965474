/*
 * Pre-warms the favorites ranking screen: it inflates that layout ahead of time when the run
 * context is a Postcard, and preloads quote assets on a Default-dispatcher coroutine.
 */
package com.cloud.market.prewarm

import app.market.MarketRepository
import com.alibaba.android.arouter.facade.Postcard
import com.cloud.lib.common.ext.asyncInflateContext
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.cloud.market.R
import com.misanor.perf.prewarm.api.IPreWarmTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 自选涨跌榜布局预热
 */
class MarketFavoritePreWarmTask : IPreWarmTask {

    val scope = CoroutineScope(Dispatchers.Default)

    override fun run(runContext: Any?): Boolean {

        (runContext as? Postcard)?.context?.asyncInflateContext(R.layout.market_favorite_fragment)

        // The async result is never awaited; the launch only starts the preload.
        scope.launch {
            async {
                // Preloads fetchQuoteAssets for the quote-assets path under the given page class,
                // passing 60 * 1000 as the time window.
                CloudPreRequest.doPreload<Any>("com.binance.home.newhome.ui.HomeFragmentV2",
                    arrayOf("v1/market/quote-assets"),
                    60 * 1000) {
                    MarketRepository().fetchQuoteAssets()
                }
            }
        }
        // Returns false even though background work was started.
        return false
    }
}
