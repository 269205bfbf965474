/*
 * Holds two independent Boolean results as LiveData, each exposed read-only and written only
 * through its own post method.
 */
package com.cloud.twofa.verify.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * 两个独立的布尔结果
 */
class DualFlagState {
    private val mutableFirst = MutableLiveData<Boolean>()
    private val liveFirst: LiveData<Boolean> = mutableFirst

    val first: LiveData<Boolean>
        get() = liveFirst

    private val mutableSecond = MutableLiveData<Boolean>()
    private val liveSecond: LiveData<Boolean> = mutableSecond

    val second: LiveData<Boolean>
        get() = liveSecond

    /**
     * postValue delivers on the main thread, so callers may post from background work; if several
     * posts come before delivery, only the last is seen.
     */
    fun postFirst(result: Boolean) {
        mutableFirst.postValue(result)
    }

    fun postSecond(result: Boolean) {
        mutableSecond.postValue(result)
    }
}
