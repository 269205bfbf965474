/*
 * Lists four orientation states: an initial one, plus unsupported, available and not available.
 */
package com.meltenia.screens.selfie.selfie_pose_estimation.model

enum class DeviceOrientation {
    INITIAL,
    UNSUPPORTED,
    AVAILABLE,
    NOT_AVAILABLE
}
