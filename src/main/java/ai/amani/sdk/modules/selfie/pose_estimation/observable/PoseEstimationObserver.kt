package ai.amani.sdk.modules.selfie.pose_estimation.observable

import android.graphics.Bitmap

/**
 * An interface representing an observer for pose estimation events.
 *
 * This interface provides callback functions for the following events:
 *   - [onSuccess]: This function is called when the user successfully completes the pose estimation.
 *   - [onFailure]: This function is called when the pose estimation fails.
 *   - [onError]: This function is called when an error occurs during the pose estimation process.
 *
 * @property onSuccess This function is called when the pose estimation is successful. It takes a [Bitmap] object as a parameter,
 *  which is selfie taken during the pose estimation.
 * @property onFailure This function is called when the pose estimation fails. It takes a [OnFailurePoseEstimation] enum value and
 *  the number of [currentAttempt]s as parameters.
 * @property onError This function is called when an error occurs during the pose estimation process. It takes an [Error] object as a parameter.
 */
interface PoseEstimationObserver {
    fun onSuccess(bitmap: Bitmap?)
    /**
     * currentAttempt is supplied by the caller of this observer; nothing here bounds or resets it.
     */
    fun onFailure(reason: OnFailurePoseEstimation, currentAttempt: Int)
    /**
     * Errors arrive as a Throwable subclass, separate from a failed pose, which is reported
     * through onFailure instead.
     */
    fun onError(error: Error)
}
