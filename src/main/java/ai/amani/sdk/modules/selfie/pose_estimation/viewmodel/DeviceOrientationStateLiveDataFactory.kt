/*
 * Each call returns a new MutableLiveData for the device orientation state.
 */
package ai.amani.sdk.modules.selfie.pose_estimation.viewmodel

import ai.amani.sdk.modules.selfie.pose_estimation.model.DeviceOrientation
import ai.amani.sdk.modules.selfie.pose_estimation.model.DeviceOrientationState
import androidx.lifecycle.MutableLiveData

internal object DeviceOrientationStateLiveDataFactory : () -> MutableLiveData<DeviceOrientationState> {
    override fun invoke(): MutableLiveData<DeviceOrientationState> {
        // Seeded with NOT_AVAILABLE so readers get a defined state before any orientation is
        // reported.
        return MutableLiveData<DeviceOrientationState>(DeviceOrientationState(DeviceOrientation.NOT_AVAILABLE))
    }
}
