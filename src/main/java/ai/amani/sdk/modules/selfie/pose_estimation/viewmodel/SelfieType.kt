package ai.amani.sdk.modules.selfie.pose_estimation.viewmodel

import ai.amani.base.utility.AppConstants

/** The selfie modes that the pose-estimation view model tells apart, as the SDK's constants hold them. */
internal object SelfieType {
    const val AUTO = AppConstants.SELFIE_TYPE_AUTO
    const val POSE_ESTIMATION = AppConstants.SELFIE_TYPE_POSE_ESTIMATION
}
