package com.binance.mine.activity

import com.cloud.kyc.guide.KycGuideDetector
import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto

/**
 * The fees page's KYC guide button: records the click under the step's element id and opens the page of the user's
 * current KYC step (KYC's guide).
 */
class KycStepClickHandler(elementId: String, features: NewUserKycFeaturesDto, activity: LimitFeeActivity) {
    init {
        ClickEvent().setElementId(elementId).track()
        KycGuideDetector.performStepAction(activity, features, null)
    }
}
