/*
 * Maps the order list route to one router-triggered warm-up task, building a fresh nested map on
 * each call.
 */
package com.misanor.perf.prewarm.compiler

import binance.app.order.module.prewarm.OrderListPreWarmTask
import com.misanor.perf.prewarm.api.IPreWarmTask
import com.misanor.perf.prewarm.api.IPreWarmTaskCollector
import com.misanor.perf.prewarm.api.PreWarmTriggerType

/**
 * This class is generated.
 * DO NOT MODIFY.
 */
internal class `GeneratedPreWarmTaskCollectorImpl$$binanceappordermodule` : IPreWarmTaskCollector {
  override fun getPreWarmTaskMap(): Map<PreWarmTriggerType, Map<String, List<IPreWarmTask>>> {
    val map = mutableMapOf<PreWarmTriggerType, MutableMap<String, MutableList<IPreWarmTask>>>()
    val routerMap = map.getOrPut(PreWarmTriggerType.ROUTER) { mutableMapOf() }
    // getOrPut appends under an existing path, so repeated paths collect several tasks instead of
    // overwriting earlier ones.
    routerMap.getOrPut("/order/list/main") { mutableListOf() }.add(OrderListPreWarmTask())
    return map
  }
}
