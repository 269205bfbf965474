/*
 * Exposes one read-only LiveData result for whether an email was sent, updated only through
 * postResult.
 */
package com.cloud.twofa.verify.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * 邮箱状态
 */
class EmailSentState {
    private val mutableResult = MutableLiveData<Boolean>()
    private val liveResult: LiveData<Boolean> = mutableResult
    val result: LiveData<Boolean>
        get() = liveResult

    fun postResult(result: Boolean) {
        mutableResult.postValue(result)
    }
}
