/*
 * Each call returns a new MutableLiveData for HeadPose that holds no pose until one is set.
 */
package ai.amani.sdk.modules.selfie.pose_estimation.viewmodel

import ai.amani.sdk.modules.selfie.pose_estimation.model.HeadPose
import androidx.lifecycle.MutableLiveData

internal object HeadPoseLiveDataFactory : () -> MutableLiveData<HeadPose> {
    override fun invoke(): MutableLiveData<HeadPose> {
        return MutableLiveData()
    }
}
