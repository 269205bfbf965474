package sdk.core.screens.selfie.pose.ui.listeners

import androidx.lifecycle.Observer
import com.meltenia.screens.selfie.selfie_pose_estimation.ui.fragment.SelfiePoseEstimationFrag

/** The auto selfie: once the face is held straight, the preview's frame is the selfie and the capture ends. */
class AutoCaptureReadyObserver(private val fragment: SelfiePoseEstimationFrag) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            fragment.selfieBitmap = fragment.binding.cameraPreview.bitmap
            fragment.viewModel.isAllOrdersSuccess.value = true
        }
    }
}
