/*
 * Renders the success state from a KYC features result. It first hides the failed and process
 * panels, then uses the current KYC step to choose one of two success panels and binds that
 * panel's click handlers and tracking. A null result only hides the two panels, leaving both
 * success panels as they were.
 */
package com.binance.hybrid.videochat.videocall.view

import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrKYC2Tracker
import com.cloud.lib.datacenter.kyc.dto.KycStep
import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto
import viewext.gone
import app.drawing.show

internal class VideoCallResultActivityShowSuccFromKycClosure1x1(
    private val activity: VideoCallResultActivity
) : suspend (NewUserKycFeaturesDto?) -> Unit {
    override suspend fun invoke(dto: NewUserKycFeaturesDto?) {
        activity.binding.includeFailed.root.gone()
        activity.binding.includeProcess.root.gone()
        if (dto != null) {
            when (dto.currentStep) {
                KycStep.ALL_COMPLETED -> {//kyc and video call finished, add fund and buy crypto exposure
                    activity.binding.includeSucc2.root.show()
                    activity.binding.includeSucc1.root.gone()
                    activity.binding.includeSucc2.apply {
                        // Buy crypto navigates with gotoActivityWithClear(2), while the wallet
                        // group uses gotoActivity(3). Each click also records its own tracking
                        // event.
                        buyCryptoGroup.clickWithTrigger {
                            activity.gotoActivityWithClear(2)
                            TrKYC2Tracker.trackVideoCallBuyCryptoClick()
                        }
                        walletGroup.clickWithTrigger {
                            activity.gotoActivity(3)
                            TrKYC2Tracker.trackVideoCallAddFundsClick()
                        }
                    }
                    // These exposure events fire on every invoke that reaches this branch,
                    // separately from the click events.
                    TrKYC2Tracker.trackVideoCallAddFundsExposure()
                    TrKYC2Tracker.trackVideoCallBuyCryptoExposure()
                }
                // ADD_FUND switches to the single deposit-button panel, which has its own exposure
                // and click tracking.
                KycStep.ADD_FUND -> {
                    activity.binding.includeSucc2.root.gone()
                    activity.binding.includeSucc1.root.show()
                    activity.binding.includeSucc1.addFundButton.clickWithTrigger {
                        activity.gotoActivityWithClear(1)
                        TrKYC2Tracker.trackVideoCallTryDepositClick()
                    }
                    TrKYC2Tracker.trackVideoCallTryDepositExposure()
                }
                else -> {
                    activity.binding.includeSucc2.root.show()
                    activity.binding.includeSucc1.root.gone()
                    activity.binding.includeSucc2.apply {
                        buyCryptoGroup.clickWithTrigger {
                            activity.gotoActivityWithClear(2)
                        }
                        walletGroup.clickWithTrigger {
                            activity.gotoActivity(3)
                        }
                    }
                }
            }
        }
    }
}
