/*
 * A waiting screen that records a page view when it is shown and ignores the system back key. Its
 * own back button is the only way out: it routes to "/app/main" with CLEAR_TOP and SINGLE_TOP.
 */
package com.binance.hybrid.videochat.videocall.view

import android.content.Intent
import com.binance.hybrid.databinding.VideocallActivityCrowedWaitingBinding
import com.cloud.lib.common.base.mvvm.BaseBindingActivity
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrKYC2Tracker
import com.cloud.lib.common.router.Router

class VideoCallCrowedWaitingActivity : BaseBindingActivity<VideocallActivityCrowedWaitingBinding>() {

    override fun initEvent() {
        binding.btnBack.clickWithTrigger {
            // CLEAR_TOP with SINGLE_TOP reuses a main screen already in the task and removes the
            // activities above it, including this one.
            Router.path("/app/main")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(this@VideoCallCrowedWaitingActivity)
        }
    }

    override fun initView() {
        TrKYC2Tracker.trackVideoCallCrowedPageView()
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }
}
