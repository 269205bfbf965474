package sdk.core.screens.selfie.pose.ui.listeners

import android.view.View
import androidx.lifecycle.Observer
import com.meltenia.screens.selfie.selfie_pose_estimation.ui.fragment.SelfiePoseEstimationFrag

/**
 * The pose selfie's end: once every requested order passed, the guide hides, the oval turns to the
 * success colour, the camera and the face mesh stop and the completion animation plays (its end
 * opens the preview).
 */
class AllOrdersSuccessObserver(private val fragment: SelfiePoseEstimationFrag) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            fragment.binding.messageText.visibility = View.GONE
            fragment.binding.animationCurrentOrderArrow.visibility = View.GONE
            fragment.binding.animationCurrentOrder.visibility = View.GONE
            fragment.animateOvalView(500, fragment.ovalViewStartColor, fragment.ovalViewSuccessColor)
            fragment.viewModel.stopImageProcessing()
            fragment.mStopCamera()
            fragment.closeFaceMesh()
            fragment.animateCompletedAnimation()
        }
    }
}
