package sdk.core.screens.selfie.pose.ui.listeners

import android.util.Log

/** The face mesh's errors are logged. */
object ErrorLogger : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        Log.e("SelfiePoseEstimation", "face mesh error", exception)
    }
}
