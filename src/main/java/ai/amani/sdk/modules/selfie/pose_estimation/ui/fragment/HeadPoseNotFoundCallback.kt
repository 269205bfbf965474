/*
 * Serves as an (Activity) -> Unit callback that sets the view model's head pose event to
 * NOT_FOUND. The value is set directly, so the assignment runs on that activity's UI thread.
 */
package ai.amani.sdk.modules.selfie.pose_estimation.ui.fragment

import ai.amani.sdk.modules.selfie.pose_estimation.model.HeadPose
import android.app.Activity

class HeadPoseNotFoundCallback(private val fragment: SelfiePoseEstimationFrag) : (Activity) -> Unit {
    override fun invoke(it: Activity) {
        it.runOnUiThread {
            setHeadPoseNotFound(fragment)
        }
    }

    private fun setHeadPoseNotFound(frag: SelfiePoseEstimationFrag) {
        frag.viewModel.headPoseEvent.value = HeadPose.NOT_FOUND
    }
}
