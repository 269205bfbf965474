/*
 * Opens the KYC home screen through the service returned by AccountAuthHelper and skips navigation
 * when no service is returned; the ID-verify click is tracked either way.
 */
package com.binance.home.newhome.ui

import kyc.AccountAuthHelper
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrHomeTracker
import com.cloud.lib.uikit.button.NuiButton

class IdVerifyClickHandler(private val fragment: HomeFragmentV2) : Function1<NuiButton, Unit> {
    override fun invoke(nUiButton: NuiButton) {
        AccountAuthHelper.kycService(fragment.requireContext())?.let { kycApi ->
            kycApi.navigationToKycHome(fragment.requireContext(), false)
        }
        TrHomeTracker.trackHomepageIDVerifyClick()
    }
}
