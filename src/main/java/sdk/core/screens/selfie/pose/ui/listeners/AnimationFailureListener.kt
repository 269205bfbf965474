package sdk.core.screens.selfie.pose.ui.listeners

import android.util.Log
import com.airbnb.lottie.LottieListener
import com.meltenia.screens.selfie.selfie_pose_estimation.ui.fragment.SelfiePoseEstimationFrag

/** The completion animation could not play: the capture still goes on to the preview. */
class AnimationFailureListener(private val fragment: SelfiePoseEstimationFrag) : LottieListener<Throwable> {
    override fun onResult(result: Throwable) {
        Log.e("SelfiePoseEstimation", "completion animation failed", result)
        fragment.navigateToPreview()
    }
}
