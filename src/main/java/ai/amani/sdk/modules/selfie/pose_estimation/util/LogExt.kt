package ai.amani.sdk.modules.selfie.pose_estimation.util

import android.util.Log

/** Logs the text at info level under the pose estimation's tag. */
internal fun String.logAsInfo() {
    Log.i("PoseEstimation", this)
}
