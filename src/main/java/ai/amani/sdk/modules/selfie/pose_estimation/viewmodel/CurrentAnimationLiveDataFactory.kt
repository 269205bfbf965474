/*
 * Each call returns a new, empty MutableLiveData for CurrentAnimation, so observers receive
 * nothing until a value is set.
 */
package ai.amani.sdk.modules.selfie.pose_estimation.viewmodel

import ai.amani.sdk.modules.selfie.pose_estimation.model.CurrentAnimation
import androidx.lifecycle.MutableLiveData

internal object CurrentAnimationLiveDataFactory : () -> MutableLiveData<CurrentAnimation> {
    override fun invoke(): MutableLiveData<CurrentAnimation> {
        return MutableLiveData()
    }
}
