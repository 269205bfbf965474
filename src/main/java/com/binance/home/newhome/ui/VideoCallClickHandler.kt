/*
 * Starts a video call through the hybrid API service using the fragment's context; when no service
 * is returned no call starts, but the click is still tracked.
 */
package com.binance.home.newhome.ui

import com.binance.hybrid.api.hybridApiService
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrHomeTracker
import com.cloud.lib.uikit.button.NuiButton

class VideoCallClickHandler(private val fragment: HomeFragmentV2) : Function1<NuiButton, Unit> {
    override fun invoke(nUiButton: NuiButton) {
        fragment.requireContext().hybridApiService()?.startVideoCall(fragment.requireContext())
        TrHomeTracker.trackHomeVideoCallClick()
    }
}
