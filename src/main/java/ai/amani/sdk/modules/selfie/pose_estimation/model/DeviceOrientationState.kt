package ai.amani.sdk.modules.selfie.pose_estimation.model

/**
 * This class keeps available and enabled state of sensor
 * @param deviceOrientation Current device orientation availability
 */
internal data class DeviceOrientationState(var deviceOrientation: DeviceOrientation)
