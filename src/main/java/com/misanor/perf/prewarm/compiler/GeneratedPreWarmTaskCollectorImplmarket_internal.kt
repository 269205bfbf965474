/*
 * Registers a router-triggered task for the ranking route plus two tasks keyed by page classes
 * whose rendering completed, building a fresh nested map per call.
 */
package com.misanor.perf.prewarm.compiler

import com.cloud.market.prewarm.MarketFavoritePreWarmTask
import com.cloud.market.prewarm.MarketPreWarmTask
import com.cloud.market.ranking.prewarm.RankingPreWarmTask
import com.misanor.perf.prewarm.api.IPreWarmTask
import com.misanor.perf.prewarm.api.IPreWarmTaskCollector
import com.misanor.perf.prewarm.api.PreWarmTriggerType

/**
 * This class is generated.
 * DO NOT MODIFY.
 */
internal class `GeneratedPreWarmTaskCollectorImpl$$market_internal` : IPreWarmTaskCollector {
  override fun getPreWarmTaskMap(): Map<PreWarmTriggerType, Map<String, List<IPreWarmTask>>> {
    val map = mutableMapOf<PreWarmTriggerType, MutableMap<String, MutableList<IPreWarmTask>>>()
    val routerMap = map.getOrPut(PreWarmTriggerType.ROUTER) { mutableMapOf() }
    routerMap.getOrPut("/market/ranking") { mutableListOf() }.add(RankingPreWarmTask())
    // Render-completed keys are fully qualified page class names rather than route paths.
    val pageRenderCompletedMap = map.getOrPut(PreWarmTriggerType.PAGE_RENDER_COMPLETED) { mutableMapOf() }

    // The same home fragment key is also registered by the wallet collector; each collector
    // returns its own separate list for it.
    pageRenderCompletedMap.getOrPut("com.binance.home.newhome.ui.HomeFragmentV2") { mutableListOf() }.add(MarketFavoritePreWarmTask())
    pageRenderCompletedMap.getOrPut("com.cloud.market.MarketFragment") { mutableListOf() }.add(MarketPreWarmTask())
    return map
  }
}
