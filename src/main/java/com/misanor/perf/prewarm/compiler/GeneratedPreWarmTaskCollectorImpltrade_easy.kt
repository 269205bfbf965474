/*
 * Maps "/trade_easy/main" to one router-triggered warm-up task, creating a fresh map and task
 * instance on every call.
 */
package com.misanor.perf.prewarm.compiler

import com.cloud.trade.easy.prewarm.EasyTradePreWarmTask
import com.misanor.perf.prewarm.api.IPreWarmTask
import com.misanor.perf.prewarm.api.IPreWarmTaskCollector
import com.misanor.perf.prewarm.api.PreWarmTriggerType

/**
 * This class is generated.
 * DO NOT MODIFY.
 */
internal class `GeneratedPreWarmTaskCollectorImpl$$trade_easy` : IPreWarmTaskCollector {
  override fun getPreWarmTaskMap(): Map<PreWarmTriggerType, Map<String, List<IPreWarmTask>>> {
    val map = mutableMapOf<PreWarmTriggerType, MutableMap<String, MutableList<IPreWarmTask>>>()
    // Only the ROUTER entry exists in the result, so the page-render-completed trigger finds
    // nothing here.
    val routerMap = map.getOrPut(PreWarmTriggerType.ROUTER) { mutableMapOf() }
    routerMap.getOrPut("/trade_easy/main") { mutableListOf() }.add(EasyTradePreWarmTask())
    return map
  }
}
