package ai.amani.sdk.modules.selfie.pose_estimation.model

/**
 * HeadPose types in this enum class keeps all pose and other head + phone direction possibilities such as: not found, up or down etc.
 */
internal enum class HeadPose {
    /**
     * User is looking right in pose estimation.
     */
    RIGHT,

    /**
     * User is looking left in pose estimation.
     */
    LEFT,

    /**
     * User is looking up in pose estimation.
     */
    UP,

    /**
     * User is looking down in pose estimation.
     */
    DOWN,

    /**
     * Face is not found.
     */
    NOT_FOUND,

    /**
     * In this status, face isn't inside the oval frame.
     */
    FACE_NOT_INSIDE,

    /**
     * Face isn't looking straight.
     */
    FACE_NOT_STRAIGHT,

    /**
     * Face is too far from the camera.
     */
    FACE_TOO_FAR,

    /**
     * Face is too close to the camera.
     */
    FACE_TOO_CLOSE,

    /**
     * When the face is ready for auto selfie.
     */
    FACE_AVAILABLE_FOR_AUTO_SELFIE,

    /**
     * When the face is ready for pose estimation.
     */
    FACE_AVAILABLE_FOR_POSE_ESTIMATION,

    /**
     * User is looking straight.
     */
    STRAIGHT
}
