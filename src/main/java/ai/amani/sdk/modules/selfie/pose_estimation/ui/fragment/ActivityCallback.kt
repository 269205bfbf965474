/*
 * Wraps the fragment's failure alert as an (Activity) -> Unit callback that shows the alert on the
 * given activity.
 */
package ai.amani.sdk.modules.selfie.pose_estimation.ui.fragment

import android.app.Activity

class ActivityCallback(private val fragment: SelfiePoseEstimationFrag): (Activity)->Unit {
    override fun invoke(it: Activity) {
        fragment.showFailureAlert(activity = it)
    }
}
