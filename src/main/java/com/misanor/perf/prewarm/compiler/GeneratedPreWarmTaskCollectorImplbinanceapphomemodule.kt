/*
 * Registers three router-triggered warm-up tasks for the home module by building a fresh nested
 * map, from trigger type to route path to task list, on every call.
 */
package com.misanor.perf.prewarm.compiler

import com.binance.home.prewarm.HomeSearchPreWarmTask
import com.binance.home.prewarm.KlinePreWarmTask
import com.binance.home.prewarm.PriceAlertPreWarmTask
import com.misanor.perf.prewarm.api.IPreWarmTask
import com.misanor.perf.prewarm.api.IPreWarmTaskCollector
import com.misanor.perf.prewarm.api.PreWarmTriggerType

/**
 * This class is generated.
 * DO NOT MODIFY.
 */
internal class `GeneratedPreWarmTaskCollectorImpl$$binanceapphomemodule` : IPreWarmTaskCollector {
  /**
   * Each call constructs new task instances, so callers get distinct objects per invocation.
   */
  override fun getPreWarmTaskMap(): Map<PreWarmTriggerType, Map<String, List<IPreWarmTask>>> {
    val map = mutableMapOf<PreWarmTriggerType, MutableMap<String, MutableList<IPreWarmTask>>>()
    // getOrPut creates the ROUTER bucket once and returns it for reuse by the following lines.
    val routerMap = map.getOrPut(PreWarmTriggerType.ROUTER) { mutableMapOf() }
    routerMap.getOrPut("/home/quotation/detailsplatform") { mutableListOf() }.add(KlinePreWarmTask())
    routerMap.getOrPut("/home/alertlist") { mutableListOf() }.add(PriceAlertPreWarmTask())
    routerMap.getOrPut("/home/search") { mutableListOf() }.add(HomeSearchPreWarmTask())
    return map
  }
}
