/*
 * Pairs a visibility flag with a name string as one immutable value.
 */
package com.meltenia.screens.selfie.selfie_pose_estimation.model

data class CurrentAnimation(val visibility: Boolean, val name: String)
