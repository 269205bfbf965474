/*
 * Waits 300 ms, then opens the trade detail screen for the pair's first and second strings from
 * the component fragment's activity.
 */
package com.cloud.trade.easy.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.trade.navigation.TradeNavigator

class DelayedMessageCoroutine(
    private val component: ExchangeComponent,
    private val pair: Pair<String, String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The suspending delay lets the coroutine be cancelled before navigation, and
        // requireActivity then throws if the fragment has detached meanwhile.
        delay(300L)
        TradeNavigator.navigateToTradeDetail(component.fragment.requireActivity(), pair.first, pair.second)
    }
}
