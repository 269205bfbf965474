/*
 * Shows a hold-stable prompt on the pose selfie screen whenever an orientation update reports no
 * usable orientation.
 */
package sdk.core.screens.selfie.pose.ui.listeners

import android.view.View
import androidx.lifecycle.Observer
import com.meltenia.R
import com.meltenia.screens.selfie.selfie_pose_estimation.model.DeviceOrientation
import com.meltenia.screens.selfie.selfie_pose_estimation.model.DeviceOrientationState
import com.meltenia.screens.selfie.selfie_pose_estimation.ui.fragment.SelfiePoseEstimationFrag

/** The phone's orientation: while it is not held upright the message asks to hold it stable. */
class DeviceOrientationObserver(private val fragment: SelfiePoseEstimationFrag) : Observer<DeviceOrientationState> {
    override fun onChanged(value: DeviceOrientationState) {
        // Only NOT_AVAILABLE is handled. Other orientations leave the message text and its
        // visibility as they are, and nothing here hides the prompt again.
        if (value.deviceOrientation == DeviceOrientation.NOT_AVAILABLE) {
            fragment.binding.messageText.setText(R.string.hold_stable)
            fragment.binding.messageText.visibility = View.VISIBLE
        }
    }
}
