/*
 * Pairs a success flag with an integer number as one immutable value.
 */
package com.meltenia.screens.selfie.selfie_pose_estimation.model

data class CurrentOrder(val isSuccess: Boolean, val number: Int)
