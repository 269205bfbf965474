/*
 * Holds nullable coordinates for right, left, nose, top and bottom points, but stores only some
 * axes for each point.
 */
package com.meltenia.screens.selfie.selfie_pose_estimation.model

data class LandmarkPoint(
    val rightX: Float?,
    val rightY: Float?,
    val rightZ: Float?,
    val leftX: Float?,
    val leftZ: Float?,
    val noseZ: Float?,
    val topY: Float?,
    val topZ: Float?,
    val bottomY: Float?,
    val bottomZ: Float?
)
