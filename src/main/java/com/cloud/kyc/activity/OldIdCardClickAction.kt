/*
 * Click handler that reports an old ID card click to tracking and ignores the clicked layout.
 */
package com.cloud.kyc.activity

import androidx.constraintlayout.widget.ConstraintLayout
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrKYC2Tracker

object OldIdCardClickAction : Function1<ConstraintLayout, Unit> {

    override fun invoke(it: ConstraintLayout) {
        TrKYC2Tracker.trackKYC2OldIDcardClick()
    }

}
