package ai.amani.sdk.modules.selfie.pose_estimation.model

/**
 * This data class keeps current order attributes of Pose Estimation
 * @param isSuccess Whether the current round is successful.
 * @param number Number of the current round.
 */
internal data class CurrentOrder(val isSuccess: Boolean, val number: Int)
