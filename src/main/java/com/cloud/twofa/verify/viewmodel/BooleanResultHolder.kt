/*
 * Holds two independent boolean results, each kept in its own private MutableLiveData and shown to
 * observers only as read-only LiveData. The setters use postValue, so they can be called from any
 * thread, but observers receive the value later on the main thread and only the latest of rapid
 * posts.
 */
package com.cloud.twofa.verify.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Holds verification results
 */
class BooleanResultHolder {

    // ==================== Internal MutableLiveData ====================

    private val _firstResult = MutableLiveData<Boolean>()
    private val _secondResult = MutableLiveData<Boolean>()

    // ==================== Public LiveData ====================

    val first: LiveData<Boolean> = _firstResult
    val second: LiveData<Boolean> = _secondResult

    /**
     * Set first status
     */
    fun setFirst(result: Boolean) {
        _firstResult.postValue(result)
    }

    /**
     * Set second status
     */
    fun setSecond(result: Boolean) {
        _secondResult.postValue(result)
    }

}
