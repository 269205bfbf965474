/*
 * Forwards each camera frame to the fragment's face mesh on the UI thread. This happens only while
 * the device orientation state is AVAILABLE or UNSUPPORTED; in any other state the frame is
 * dropped.
 */
package ai.amani.sdk.modules.selfie.pose_estimation.ui.fragment

import ai.amani.base.util.safeRequireActivity
import ai.amani.sdk.modules.selfie.pose_estimation.model.DeviceOrientation
import android.graphics.Bitmap

class CameraFrameHandler(private val fragment: SelfiePoseEstimationFrag) :  (Bitmap) ->Unit {
    override fun invoke(it: Bitmap) {
        val currentCameraFrame = it
        // The orientation is read again for every frame, so frames that arrive before it becomes
        // usable are discarded.
        when (fragment.viewModel.deviceOrientationState.value!!.deviceOrientation) {

            DeviceOrientation.AVAILABLE, DeviceOrientation.UNSUPPORTED -> {
                fragment.safeRequireActivity { activity ->
                    activity.runOnUiThread {
                        fragment.setImageToFaceMesh(currentCameraFrame)
                    }
                }
            }
            else -> {
                /* NO-OP */
            }
        }
    }
}
