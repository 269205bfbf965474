/*
 * Each invocation returns a new MutableLiveData<Any> with no initial value.
 */
package com.meltenia.screens.selfie.selfie_pose_estimation.viewmodel

import androidx.lifecycle.MutableLiveData

object PrimaryLiveDataFactory : () -> MutableLiveData<Any> by { MutableLiveData() }
