/*
 * Starts the KYC completion check on the easy buy/sell channel, using the account helper found
 * from the component fragment's context and showing it in that fragment's child fragment manager.
 */
package com.cloud.trade.easy.view

import kotlinx.coroutines.CoroutineScope
import kyc.AccountAuthHelper
import kyc.KycChannel

class EasyBuySellLauncherFour(private val component: ExchangeComponent) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The KYC check does not go on to the fiat deposit
        AccountAuthHelper.fromContext(component.fragment.requireContext())?.let {
            it.startKycCompletionCheck(
                component.fragment.childFragmentManager,
                isNavToFiatDeposit = false,
                channel = KycChannel.EASY_BUYSELL
            )
        }
    }
}
