/*
 * Each call returns a new SingleLiveEvent<Boolean>, built the same way as
 * SingleBooleanEventFactory.
 */
package ai.amani.sdk.modules.selfie.pose_estimation.viewmodel

import com.meltenia.base.util.SingleLiveEvent

object SecondSingleBooleanEventFactory : () -> SingleLiveEvent<Boolean> {
    override fun invoke(): SingleLiveEvent<Boolean> {
        return SingleLiveEvent()
    }
}
