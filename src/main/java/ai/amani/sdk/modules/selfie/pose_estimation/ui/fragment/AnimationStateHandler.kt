/*
 * Handles each animation state from the view model. A visible state resets the oval colour, starts
 * video recording once per capture and plays the named guide animation on the UI thread. A hidden
 * state marks the current order as available.
 */
package ai.amani.sdk.modules.selfie.pose_estimation.ui.fragment

import ai.amani.base.camera.VideoRecorder
import ai.amani.base.util.safeRequireActivity
import ai.amani.sdk.modules.selfie.pose_estimation.model.CurrentAnimation

internal class AnimationStateHandler (private val fragment: SelfiePoseEstimationFrag) : (CurrentAnimation) -> Unit {
    override fun invoke(it: CurrentAnimation) {
        if (it.visibility) {
            fragment.binding.ovalView.setStartColor(fragment.config.uiColors.ovalViewStartColor)

            // A null selfieBitmap means recording has not yet started for this capture.
            if (fragment.viewModel.selfieBitmap == null) {
                fragment.videoRecorder?.startRecording(object : VideoRecorder.VideoRecordListener {
                    override fun onError(error: String?) {
                        fragment.observer?.onError(Error(error))
                    }

                    override fun onSuccess(filePath: String) {

                        // When recording finishes, the video is kept only if every order
                        // succeeded; otherwise it is aborted and capture starts again.
                        if (fragment.viewModel.isAllOrdersSuccess.value!!) {
                            fragment.viewModel.videoRecordDone(filePath = filePath)
                        } else {
                            fragment.videoRecorder?.abortRecording()
                            fragment.retryCapture()
                        }
                    }
                })
                // Storing the preview frame here makes later visible states skip starting another
                // recording.
                fragment.viewModel.selfieBitmap = fragment.binding.cameraPreview.bitmap
            }

            fragment.safeRequireActivity { activity ->
                activity.runOnUiThread {
                    fragment.playAnimationGuide(it.name)
                }
            }
        } else {
            fragment.viewModel.setCurrentOrderAvailable()
        }
    }
}
