/*
 * Each call returns a new SingleLiveEvent<Boolean> created with its default constructor.
 */
package ai.amani.sdk.modules.selfie.pose_estimation.viewmodel

import com.meltenia.base.util.SingleLiveEvent

object SingleBooleanEventFactory : () -> SingleLiveEvent<Boolean> {
    override fun invoke(): SingleLiveEvent<Boolean> {
        return SingleLiveEvent()
    }
}
