package sdk.core.screens.selfie.pose.ui.listeners

import android.graphics.Color
import ai.amani.sdk.modules.selfie.pose_estimation.ui.components.OvalCameraView
import androidx.lifecycle.Observer
import com.meltenia.screens.selfie.selfie_pose_estimation.model.CurrentAnimation
import com.meltenia.screens.selfie.selfie_pose_estimation.ui.fragment.SelfiePoseEstimationFrag

/**
 * The guide for the current order: the first shown guide keeps the preview's frame as the selfie;
 * the guide of the order plays; a hidden guide makes the next order available.
 */
class CurrentAnimationObserver(private val fragment: SelfiePoseEstimationFrag) : Observer<CurrentAnimation> {
    override fun onChanged(value: CurrentAnimation) {
        if (value.visibility) {
            OvalCameraView.borderPaint!!.color = Color.parseColor(fragment.ovalViewStartColor)
            if (fragment.selfieBitmap == null) {
                fragment.selfieBitmap = fragment.binding.cameraPreview.bitmap
            }
            fragment.requireActivity().runOnUiThread { fragment.playAnimationGuide(value.name) }
        } else {
            fragment.viewModel.setCurrentOrderAvailable()
        }
    }
}
