/*
 * Decides face placement from a LandmarkPoint's normalized coordinates against fixed thresholds.
 * These cover being inside the frame, turning, depth, closeness and distance. Each check returns
 * false when a field it reads is null.
 */
package ai.amani.sdk.modules.selfie.pose_estimation.util

import ai.amani.sdk.modules.selfie.pose_estimation.model.LandmarkPoint
import kotlin.math.abs
import kotlin.math.absoluteValue

private const val POSE_LEFT_X_MIN = 0.12f
private const val POSE_RIGHT_X_MAX = 0.95f
private const val POSE_TOP_Y_MIN = 0.2f
private const val POSE_BOTTOM_Y_MAX = 0.95f

/**
 * All zero, so the turn checks test only the sign of a Z value.
 */
private const val POSE_LEFT_Z_MIN = 0.0f
private const val POSE_RIGHT_Z_MIN = 0.0f
private const val POSE_TOP_Z_MIN = 0.0f
private const val POSE_BOTTOM_Z_MIN = 0.0f

private const val POSE_DOWN_Z_THRESHOLD = 1.7

/**
 * The first bounds |noseZ| in isFaceTooClose; the second bounds the topY to bottomY span in
 * isFaceTooFar.
 */
private const val POSE_NON_ZERO_THRESHOLD = 0.12f
private const val POSE_Y_ANGLE_THRESHOLD = 0.2f
private const val POSE_DEPTH_THRESHOLD = -0.4388898

internal fun isFaceInside(landmarks: LandmarkPoint): Boolean {
    // Returns false when all listed fields are null, or when any edge used below is missing.
    if (
        !(
                landmarks.rightX != null ||
                        landmarks.rightY != null ||
                        landmarks.leftX != null ||
                        landmarks.noseZ != null ||
                        landmarks.topY != null ||
                        landmarks.bottomY != null
                )
    ) return false
    if (landmarks.rightX == null || landmarks.leftX == null || landmarks.topY == null || landmarks.bottomY == null) return false

    "landmarks.rightX: ${landmarks.rightX}".logAsInfo()
    "landmarks.rightY: ${landmarks.rightY}".logAsInfo()
    "landmarks.rightZ: ${landmarks.rightZ}".logAsInfo()
    "landmarks.leftX: ${landmarks.leftX}".logAsInfo()
    "landmarks.left: ${landmarks.leftZ}".logAsInfo()
    "landmarks.noseZ: ${landmarks.noseZ}".logAsInfo()
    "landmarks.topY: ${landmarks.topY}".logAsInfo()
    "landmarks.bottomY: ${landmarks.bottomY}".logAsInfo()
    "topZ: ${landmarks.topZ}".logAsInfo()
    "bottomZ: ${landmarks.bottomZ}".logAsInfo()
    // For example, rightX 0.9, leftX 0.15, topY 0.3 and bottomY 0.9 give true; leftX 0.1 fails the
    // 0.12 minimum.
    return landmarks.rightX!! < POSE_RIGHT_X_MAX &&
            landmarks.leftX!! > POSE_LEFT_X_MIN &&
            landmarks.topY!! > POSE_TOP_Y_MIN &&
            landmarks.bottomY!! < POSE_BOTTOM_Y_MAX
}

internal fun isRight(landmarks: LandmarkPoint?): Boolean {
    // A null argument throws NullPointerException through !!; otherwise the result is true only
    // for a negative leftZ.
    if (
        !(
                landmarks!!.leftZ != null
                )
    ) return false

    return landmarks.leftZ!! < POSE_LEFT_Z_MIN
}

internal fun isLeft(landmarks: LandmarkPoint?): Boolean {
    // Same as isRight but reads rightZ.
    if (
        !(
                landmarks!!.rightZ != null
                )
    ) return false

    return landmarks.rightZ!! < POSE_RIGHT_Z_MIN
}

/**
 * True when topZ is positive and bottomZ is negative.
 */
internal fun isUp(landmarks: LandmarkPoint?) = if (
    !(
            landmarks!!.topZ != null &&
                    landmarks.bottomZ != null
            )
) false else (landmarks.topZ!! > POSE_TOP_Z_MIN && landmarks.bottomZ!! < POSE_BOTTOM_Z_MIN)

/**
 * Compares magnitudes only: topZ -0.5 and bottomZ 0.2 give 0.5 > 0.34, so true; the values are
 * logged only on a true result.
 */
internal fun isDown(landmarks: LandmarkPoint?) =
    if (!(landmarks!!.topZ != null && landmarks.bottomZ != null)) false else (abs(landmarks.topZ!!) > abs(landmarks.bottomZ!!) * POSE_DOWN_Z_THRESHOLD).also {
        if (it) {
            "topZ: ${abs(landmarks.topZ!!)}".logAsInfo()
            "bottomZ: ${abs(landmarks.bottomZ!!)}".logAsInfo()
        }
    }

/**
 * also applies to the comparison before the negation. noseZ is logged when it is below the
 * threshold, and the result is then false; for example, noseZ -0.5 logs and returns false.
 */
internal fun isDepthEnough(landmarks: LandmarkPoint) =
    if (landmarks.noseZ == null) false else !(landmarks.noseZ!! < POSE_DEPTH_THRESHOLD).also { if (it) "${landmarks.noseZ}".logAsInfo() }

/**
 * noseZ -0.2 gives 0.2 > 0.12, so true; a null noseZ gives false.
 */
internal fun isFaceTooClose(landmarks: LandmarkPoint) = landmarks.noseZ != null && abs(landmarks.noseZ!!) > POSE_NON_ZERO_THRESHOLD

/**
 * The null check covers noseZ, topY and bottomY; a face spanning under
 * 0.2 of the height counts as too far.
 */
internal fun isFaceTooFar(landmarks: LandmarkPoint) = if (landmarks.noseZ == null || landmarks.topY == null || landmarks.bottomY == null) false else (landmarks.topY!! - landmarks.bottomY!!).absoluteValue < POSE_Y_ANGLE_THRESHOLD

/**
 * JvmName is needed because these getters and extensions would otherwise have the same JVM name
 * and parameter type as the top-level functions.
 */
@get:JvmName("isLeftPose") internal val LandmarkPoint?.isLeft get() = isLeft(this)
@get:JvmName("isRightPose") internal val LandmarkPoint?.isRight get() = isRight(this)
@get:JvmName("isUpPose") internal val LandmarkPoint?.isUp get() = isUp(this)
@get:JvmName("isDownPose") internal val LandmarkPoint?.isDown get() = isDown(this)
@JvmName("isFaceInsidePose") internal fun LandmarkPoint.isFaceInside() = isFaceInside(this)
@JvmName("isFaceTooClosePose") internal fun LandmarkPoint.isFaceTooClose() = isFaceTooClose(this)
@JvmName("isFaceTooFarPose") internal fun LandmarkPoint.isFaceTooFar() = isFaceTooFar(this)
