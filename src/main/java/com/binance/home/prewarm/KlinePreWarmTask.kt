/*
 * Pre-warms the quotation details page from a route Postcard by inflating three layouts with the
 * Postcard's context. If the extras carry a symbol, it also preloads that symbol's pre-listing
 * data and its kline data concurrently on the IO dispatcher. Each preload is cached under the
 * "/home/quotation/detailsplatform" route and keyed by endpoint path plus request arguments.
 */
package com.binance.home.prewarm

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.binance.home.R
import com.cloud.lib.common.ext.asyncInflateContext
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.datacenter.market.MarketService
import com.cloud.trade.spot.repository.SpotTradeRepository
import com.cloud.trade.spot.v2.core.kline.repository.KLineRepository
import com.misanor.perf.prewarm.api.IPreWarmTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kline.KLineTab

class KlinePreWarmTask : IPreWarmTask {

    private val scope = CoroutineScope(Dispatchers.IO)

    override fun run(input: Any?): Boolean {
        // A null or non-Postcard input leaves context null, so nothing is inflated and the symbol
        // falls back to empty.
        val postcard = input as? Postcard
        val context = postcard?.context
        context?.asyncInflateContext(R.layout.quotation_details_page)
        context?.asyncInflateContext(R.layout.quotation_details_header)
        context?.asyncInflateContext(R.layout.quotation_details_content)

        val symbol = postcard?.extras?.getString("symbol") ?: ""
        // Without a symbol neither request key can be built, yet run still reports true.
        if (symbol.isEmpty()) return true

        scope.launch {
            // 预请求交易对预上市数据并缓存，有效期5分钟
            async {
                CloudPreRequest.doPreload(
                    routePath = "/home/quotation/detailsplatform",
                    keys = arrayOf("v1/market/pre-symbol", symbol),
                    expiredTime = 5 * 60000L
                ) { SpotTradeRepository().getPreTradePair(symbol) }
            }

            // Kline entries expire after 3000 ms, far sooner than the five-minute pre-symbol
            // entry.
            async(Dispatchers.IO) {
                val tabName = AppUtils.context.getSharedPreferences("tab_index", Context.MODE_PRIVATE).getString("tab_nameEN", KLineTab.ONE_H.nameEN)
                // A null or empty stored name, or a tab whose para is null, falls back to "1h".
                val para = if (tabName.isNullOrEmpty()) "1h" else KLineTab.createHQPlatformTab(tabName).para ?: "1h"
                // A symbol absent from the trade-pair map counts as not from cloud.
                val isFromCloud = MarketService.getInstance().tradePairMap[symbol]?.isFromCloud ?: false
                // 预加载kline
                CloudPreRequest.doPreload(
                    routePath = "/home/quotation/detailsplatform",
                    keys = arrayOf("api/v3/uiKlines", symbol, para, isFromCloud),
                    expiredTime = 3000L
                ) { KLineRepository().getKLine(symbol, para, isFromCloud) }
            }
        }
        return true
    }
}
