/*
 * Tap handler for the try-deposit button: routes to /fiat/deposit/channel from the fragment's
 * context, then logs a try-deposit click rather than the plain deposit event.
 */
package com.binance.home.newhome.ui

import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrHomeTracker
import com.cloud.lib.uikit.button.NuiButton
import app.route.RouteNavigator

class TryDepositClickHandler(private val fragment: HomeFragmentV2) : Function1<NuiButton, Unit> {
    override fun invoke(nUiButton: NuiButton) {
        RouteNavigator.build("/fiat/deposit/channel").navigation(fragment.requireContext())
        TrHomeTracker.trackHomepageTryDepositClick()
    }
}
