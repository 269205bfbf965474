package com.cloud.trade.easy.view

import kotlinx.coroutines.CoroutineScope
import kyc.AccountAuthHelper
import kyc.KycChannel

/**
 * The scope argument is unused; the launch needs the fragment attached, since requireContext
 * throws otherwise.
 */
class EasyBuySellLauncherTwo(private val component: ExchangeComponent) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The flag argument keeps its default value
        AccountAuthHelper.fromContext(component.fragment.requireContext())?.let {
            it.verify(
                component.fragment.childFragmentManager,
                channel = KycChannel.EASY_BUYSELL
            )
        }
    }
}
