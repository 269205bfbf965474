package ai.amani.sdk.modules.selfie.pose_estimation.model

/**
 * These parameters of data class are used to keep face landmark coordinates.
 * @param rightX Right X position.
 * @param rightY Right Y position.
 * @param rightZ Right Z position.
 * @param leftX Left X position.
 * @param leftZ Left Z position.
 * @param noseZ Nose Z position.
 * @param topY Top Y position.
 * @param topZ Top Z position.
 * @param bottomY Bottom Y position.
 * @param bottomZ Bottom Z position.
 */
internal data class LandmarkPoint(
    val rightX: Float?,
    val rightY: Float?,
    val rightZ: Float?,
    val leftX: Float?,
    val leftZ: Float?,
    val noseZ: Float?,
    val topY: Float?,
    val topZ: Float?,
    val bottomY: Float?,
    val bottomZ: Float?,
)
