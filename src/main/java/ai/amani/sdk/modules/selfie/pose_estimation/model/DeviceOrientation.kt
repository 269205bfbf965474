package ai.amani.sdk.modules.selfie.pose_estimation.model

/**
 * Types in this enum keep if device orientation is available.
 */
internal enum class DeviceOrientation {
    /**
     * Device orientation sensor is unsupported by hardware.
     */
    UNSUPPORTED,

    /**
     * Device orientation is available.
     */
    AVAILABLE,

    /**
     * Device orientation is not available.
     */
    NOT_AVAILABLE
}
