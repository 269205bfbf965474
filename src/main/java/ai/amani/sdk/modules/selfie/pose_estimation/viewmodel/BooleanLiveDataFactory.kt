/*
 * Supplies a new MutableLiveData<Boolean> that starts at false on each call.
 */
package ai.amani.sdk.modules.selfie.pose_estimation.viewmodel

import androidx.lifecycle.MutableLiveData

object BooleanLiveDataFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData(false)
    }
}
