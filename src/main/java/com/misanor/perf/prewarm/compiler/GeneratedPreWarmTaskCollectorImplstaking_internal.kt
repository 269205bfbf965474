/*
 * Maps the staking home and subscribe routes to one router-triggered warm-up task each, building a
 * new nested map on every call.
 */
package com.misanor.perf.prewarm.compiler

import com.cloud.staking.prewarm.StakingHomePreWarmTask
import com.cloud.staking.prewarm.StakingSubscribePreWarmTask
import com.misanor.perf.prewarm.api.IPreWarmTask
import com.misanor.perf.prewarm.api.IPreWarmTaskCollector
import com.misanor.perf.prewarm.api.PreWarmTriggerType

/**
 * This class is generated.
 * DO NOT MODIFY.
 */
internal class `GeneratedPreWarmTaskCollectorImpl$$staking_internal` : IPreWarmTaskCollector {
  /**
   * No state is kept between calls, so repeated calls return independent maps.
   */
  override fun getPreWarmTaskMap(): Map<PreWarmTriggerType, Map<String, List<IPreWarmTask>>> {
    val map = mutableMapOf<PreWarmTriggerType, MutableMap<String, MutableList<IPreWarmTask>>>()
    val routerMap = map.getOrPut(PreWarmTriggerType.ROUTER) { mutableMapOf() }
    // Two different paths give two single-task lists: ROUTER -> {"/staking/home": [home task],
    // "/staking/subscribe": [subscribe task]}.
    routerMap.getOrPut("/staking/home") { mutableListOf() }.add(StakingHomePreWarmTask())
    routerMap.getOrPut("/staking/subscribe") { mutableListOf() }.add(StakingSubscribePreWarmTask())
    return map
  }
}
