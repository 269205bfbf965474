package sdk.core.screens.selfie.pose.ui.listeners

import android.graphics.Color
import com.meltenia.screens.selfie.selfie_pose_estimation.ui.fragment.SelfiePoseEstimationFrag

/** Turns the oval from one colour to another over the duration (run on the UI thread). */
class OvalViewAnimationTask(
    private val fragment: SelfiePoseEstimationFrag,
    private val startColor: String,
    private val endColor: String,
    private val duration: Long
) : Runnable {
    override fun run() {
        fragment.binding.ovalView.animateColorChange(Color.parseColor(startColor), Color.parseColor(endColor), duration)
    }
}
