/*
 * Does exactly what HomeDepositClickHandler does: navigates to /fiat/deposit/channel from the
 * fragment's context, then records trackHomeDepositClick with the same tracker.
 */
package com.binance.home.newhome.ui

import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrHomeTracker
import com.cloud.lib.uikit.button.NuiButton
import app.route.RouteNavigator

class HomeDepositFallbackClickHandler(private val fragment: HomeFragmentV2) : Function1<NuiButton, Unit> {
    override fun invoke(nUiButton: NuiButton) {
        RouteNavigator.build("/fiat/deposit/channel").navigation(fragment.requireContext())
        TrHomeTracker.trackHomeDepositClick()
    }
}
