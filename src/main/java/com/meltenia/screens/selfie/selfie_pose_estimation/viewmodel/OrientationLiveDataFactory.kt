/*
 * Each invocation returns a new MutableLiveData already holding a DeviceOrientationState of
 * NOT_AVAILABLE, so observers receive that state as soon as they subscribe.
 */
package com.meltenia.screens.selfie.selfie_pose_estimation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.meltenia.screens.selfie.selfie_pose_estimation.model.DeviceOrientation
import com.meltenia.screens.selfie.selfie_pose_estimation.model.DeviceOrientationState

object OrientationLiveDataFactory :
    () -> MutableLiveData<DeviceOrientationState> by {
    MutableLiveData(
        DeviceOrientationState(DeviceOrientation.NOT_AVAILABLE)
    )
}
