/*
 * Updates the result screen for an Amani authorisation state: PROCESS starts a timed progress bar,
 * FAILED and ERROR show the failure panel with the reason, and SUCCESS fills the bar, waits a
 * second, then opens the result route and hides both panels. It suspends, so it must run inside a
 * coroutine.
 */
package com.cloud.kyc.activity

import app.ui.ext.hide
import app.ui.ext.show
import com.cloud.kyc.R
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrKYC2Tracker
import com.cloud.lib.common.router.Router
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun showFaceAuthUi(activity: AmaniResultActivity, amaniAuthResult: AmaniResultActivity.AmaniAuthResult, error: String) {
    when (amaniAuthResult) {
        AmaniResultActivity.AmaniAuthResult.PROCESS -> {
            activity.binding.includeFailed.root.hide()
            activity.binding.includeProcess.root.show()
            // Stores the launched job on the activity; the collector gets a tick once per
            // getTotalMillis and raises the bar by one percent each time.
            activity.setProgressJob(
                CoroutineScope(Dispatchers.Main).launch {
                    timerFlow(activity.getTotalMillis()).collect(
                        AmaniResultActivityProgressCollector(
                            activity
                        )
                    )
                }
            )
            return
        }
        AmaniResultActivity.AmaniAuthResult.SUCCESS -> {
            activity.stopProgress()
            activity.binding.includeProcess.progressbar.progress = 100
            activity.binding.includeProcess.tvProgress.text = "100%"
            // Keeps the full bar visible for one second before navigating.
            delay(1000)
        }

        AmaniResultActivity.AmaniAuthResult.FAILED -> {
            activity.stopProgress()
            activity.binding.includeProcess.progressbar.progress = 0
            activity.binding.includeProcess.tvProgress.text = "0%"
            activity.binding.includeProcess.root.hide()
            activity.binding.includeFailed.root.show()
            activity.binding.includeFailed.tvReason.text = error
            return
        }

        AmaniResultActivity.AmaniAuthResult.ERROR -> {
            activity.stopProgress()
            activity.binding.includeProcess.progressbar.progress = 0
            activity.binding.includeProcess.tvProgress.text = "0%"
            activity.binding.includeProcess.root.hide()
            activity.binding.includeFailed.root.show()
            activity.binding.includeFailed.tvReason.text = error
            // Only ERROR relabels the button; otherwise it matches FAILED.
            activity.binding.includeFailed.btnNext.text = activity.getString(R.string.f)
            return
        }

        else -> {
            return
        }
    }

    // Reached only from SUCCESS; the isFromRegister flag is forwarded to the result route.
    Router.path("/kycstep1/ihs/result")
        .withBoolean("isFromRegister",activity.isFromRegister)
        .navigation(activity)

    activity.binding.includeProcess.root.hide()
    activity.binding.includeFailed.root.hide()
    TrKYC2Tracker.trackIDVerifyAddressVerifyExposure()
}
