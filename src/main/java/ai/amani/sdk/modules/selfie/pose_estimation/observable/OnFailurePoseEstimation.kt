package ai.amani.sdk.modules.selfie.pose_estimation.observable

/**
 * An enum class representing possible failure reasons during the face verification process.
 *
 * This class defines a set of predefined failure codes that can occur during face verification.
 *
 * @param code An integer representing the failure code.
 *
 * @property WRONG_POSE Represents a failure due to an incorrect pose.
 */
enum class OnFailurePoseEstimation(val code: Int) {
    /**
     * The code 8000 is what callers receive through code, so changing it changes the value seen
     * outside this enum.
     */
    WRONG_POSE(8000)
}
