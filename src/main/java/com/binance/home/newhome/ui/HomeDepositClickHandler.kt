/*
 * Handles a deposit button tap: opens the /fiat/deposit/channel route with the fragment's context,
 * then logs the home deposit click through TrHomeTracker.
 */
package com.binance.home.newhome.ui

import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrHomeTracker
import com.cloud.lib.uikit.button.NuiButton
import app.route.RouteNavigator

class HomeDepositClickHandler(private val fragment: HomeFragmentV2) : Function1<NuiButton, Unit> {
    override fun invoke(nUiButton: NuiButton) {
        RouteNavigator.build("/fiat/deposit/channel").navigation(fragment.requireContext())
        TrHomeTracker.trackHomeDepositClick()
    }
}
