/*
 * Registers two router-triggered wallet tasks for the capital selection and transfer routes and
 * one task that runs after the home fragment finishes rendering, returning a freshly built nested
 * map each call.
 */
package com.misanor.perf.prewarm.compiler

import com.cloud.wallet.capital.prewarm.CapitalSelectorPreWarmTask
import com.cloud.wallet.prewarm.WalletPreWarmTask
import com.cloud.wallet.transfer.prewarm.TransferPreWarmTask
import com.misanor.perf.prewarm.api.IPreWarmTask
import com.misanor.perf.prewarm.api.IPreWarmTaskCollector
import com.misanor.perf.prewarm.api.PreWarmTriggerType

/**
 * This class is generated.
 * DO NOT MODIFY.
 */
internal class `GeneratedPreWarmTaskCollectorImpl$$wallet_internal` : IPreWarmTaskCollector {
  override fun getPreWarmTaskMap(): Map<PreWarmTriggerType, Map<String, List<IPreWarmTask>>> {
    val map = mutableMapOf<PreWarmTriggerType, MutableMap<String, MutableList<IPreWarmTask>>>()
    val routerMap = map.getOrPut(PreWarmTriggerType.ROUTER) { mutableMapOf() }
    routerMap.getOrPut("/wallets/capital/select") { mutableListOf() }.add(CapitalSelectorPreWarmTask())
    routerMap.getOrPut("/wallets/transfer") { mutableListOf() }.add(TransferPreWarmTask())
    // The PAGE_RENDER_COMPLETED bucket is created only after the router entries, so the resulting
    // map lists ROUTER first.
    val pageRenderCompletedMap = map.getOrPut(PreWarmTriggerType.PAGE_RENDER_COMPLETED) { mutableMapOf() }

    // Same page key as the market collector's favorites task.
    pageRenderCompletedMap.getOrPut("com.binance.home.newhome.ui.HomeFragmentV2") { mutableListOf() }.add(WalletPreWarmTask())
    return map
  }
}
