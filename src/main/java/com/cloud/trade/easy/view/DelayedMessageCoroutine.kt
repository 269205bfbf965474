package com.cloud.trade.easy.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import message.MessagePresenter

class DelayedMessageCoroutine(
    private val component: ExchangeComponent,
    private val pair: Pair<String, String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 300 ms first; requireActivity afterwards throws if the fragment was detached
        // meanwhile.
        delay(300L)
        MessagePresenter.show(component.fragment.requireActivity(), pair.first, pair.second)
    }
}
