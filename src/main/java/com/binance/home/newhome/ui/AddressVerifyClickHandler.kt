/*
 * Button click handler that navigates to the /kyc3/occupation route using the host activity, then
 * records the address-verify click with TrHomeTracker.
 */
package com.binance.home.newhome.ui

import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrHomeTracker
import com.cloud.lib.uikit.button.NuiButton
import app.route.RouteNavigator

class AddressVerifyClickHandler(private val fragment: HomeFragmentV2) : Function1<NuiButton, Unit> {
    override fun invoke(nUiButton: NuiButton) {
        RouteNavigator.build("/kyc3/occupation").navigation(fragment.requireActivity())
        TrHomeTracker.trackHomepageAddressVerifyClick()
    }
}
