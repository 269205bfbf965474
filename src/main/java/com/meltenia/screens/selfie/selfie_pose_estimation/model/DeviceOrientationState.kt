/*
 * Wraps one DeviceOrientation in a var that holders can reassign in place.
 */
package com.meltenia.screens.selfie.selfie_pose_estimation.model

data class DeviceOrientationState(var deviceOrientation: DeviceOrientation)
