/*
 * Each invocation returns a new, separate SingleLiveEvent<Any> instance.
 */
package com.meltenia.screens.selfie.selfie_pose_estimation.viewmodel

import com.meltenia.base.util.SingleLiveEvent

object PrimarySingleEventFactory : () -> SingleLiveEvent<Any> by { SingleLiveEvent() }
