/*
 * Turns device orientation states into on-screen guidance. While orientation is NOT_AVAILABLE, it
 * asks the user to hold the phone vertically. Once orientation is AVAILABLE or UNSUPPORTED, it
 * subscribes to head pose events a single time and shows a message for each pose. The fragment's
 * initialized flag links two poses: FACE_AVAILABLE_FOR_POSE_ESTIMATION sets it, and a later
 * FACE_NOT_INSIDE clears it and restarts capture.
 */
package ai.amani.sdk.modules.selfie.pose_estimation.ui.fragment

import ai.amani.sdk.modules.selfie.pose_estimation.model.DeviceOrientation
import ai.amani.sdk.modules.selfie.pose_estimation.model.DeviceOrientationState
import ai.amani.sdk.modules.selfie.pose_estimation.model.HeadPose
import android.view.View

internal class DeviceOrientationHandler (private val fragment: SelfiePoseEstimationFrag) : (DeviceOrientationState) ->Unit {
    /**
     * The flag is kept per handler instance, so the same handler never registers the head pose
     * observer twice.
     */
    private var headPoseObserverAdded = false
    override fun invoke(it: DeviceOrientationState) {
        when (it.deviceOrientation) {
            DeviceOrientation.NOT_AVAILABLE -> {
                fragment.binding.messageText.setText(fragment.config.uiTexts.holdPhoneVertically)
                fragment.binding.messageText.visibility = View.VISIBLE
            }

            DeviceOrientation.AVAILABLE, DeviceOrientation.UNSUPPORTED -> {
                // The first AVAILABLE or UNSUPPORTED state adds the observer; later states
                // reuse it.
                if (headPoseObserverAdded) return
                headPoseObserverAdded = true
                // Pose events are matched by enum name. Poses without a branch, such as NOT_FOUND,
                // leave the current message unchanged.
                fragment.viewModel.headPoseEvent.observe(fragment) {
                    when (it.name) {
                        HeadPose.FACE_NOT_STRAIGHT.name -> {
                            fragment.binding.messageText.setText(fragment.config.uiTexts.faceNotStraight)
                            fragment.binding.messageText.visibility = View.VISIBLE
                        }
                        HeadPose.FACE_TOO_FAR.name -> {
                            fragment.binding.messageText.setText(fragment.config.uiTexts.faceTooFar)
                            fragment.binding.messageText.visibility = View.VISIBLE
                        }
                        HeadPose.FACE_TOO_CLOSE.name -> {
                            // No message is shown for this pose.
                        }
                        HeadPose.FACE_NOT_INSIDE.name -> {
                            fragment.binding.messageText.setText(fragment.config.uiTexts.faceNotInside)
                            fragment.binding.messageText.visibility = View.VISIBLE

                            // Because the restart depends on initialized being set, a face that
                            // leaves the oval before it was ever ready only shows the message.
                            // Repeated FACE_NOT_INSIDE events restart capture just once, until the
                            // next FACE_AVAILABLE_FOR_POSE_ESTIMATION.
                            if (fragment.initialized) {
                                fragment.initialized = false
                                fragment.binding.ovalView.setStartColor(fragment.config.uiColors.ovalViewStartColor)
                                fragment.retryCapture()
                            }
                        }
                        HeadPose.FACE_AVAILABLE_FOR_POSE_ESTIMATION.name -> {
                            fragment.initialized = true
                        }
                    }
                }
            }
        }
    }

}
