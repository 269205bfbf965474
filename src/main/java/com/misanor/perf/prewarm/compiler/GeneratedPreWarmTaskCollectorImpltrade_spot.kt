/*
 * Maps the "/home/trade" route to the spot trade warm-up task under the ROUTER trigger, building a
 * new map on every call.
 */
package com.misanor.perf.prewarm.compiler

import com.cloud.trade.spot.v2.prewarm.TradeSpotPreWarmTask
import com.misanor.perf.prewarm.api.IPreWarmTask
import com.misanor.perf.prewarm.api.IPreWarmTaskCollector
import com.misanor.perf.prewarm.api.PreWarmTriggerType

/**
 * This class is generated.
 * DO NOT MODIFY.
 */
internal class `GeneratedPreWarmTaskCollectorImpl$$trade_spot` : IPreWarmTaskCollector {
  override fun getPreWarmTaskMap(): Map<PreWarmTriggerType, Map<String, List<IPreWarmTask>>> {
    val map = mutableMapOf<PreWarmTriggerType, MutableMap<String, MutableList<IPreWarmTask>>>()
    val routerMap = map.getOrPut(PreWarmTriggerType.ROUTER) { mutableMapOf() }
    // Keys are exact strings, so "/home/trade" is distinct from the home module's other
    // "/home/..." paths and nothing overlaps.
    routerMap.getOrPut("/home/trade") { mutableListOf() }.add(TradeSpotPreWarmTask())
    return map
  }
}
