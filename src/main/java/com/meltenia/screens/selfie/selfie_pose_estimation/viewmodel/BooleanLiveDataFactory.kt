/*
 * Supplies a fresh MutableLiveData starting at false on each invocation.
 */
package com.meltenia.screens.selfie.selfie_pose_estimation.viewmodel

import androidx.lifecycle.MutableLiveData

object BooleanLiveDataFactory : () -> MutableLiveData<Boolean> by { MutableLiveData(false) }
