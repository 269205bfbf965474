/*
 * Exposes two read-only LiveData results for phone verification, each set through postValue so
 * coroutines on background threads can publish them.
 */
package com.binance.hybrid.videochat.videocall.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class PhoneVerifyContract {
    private val _sendResult = MutableLiveData<String>()
    val sendResult: LiveData<String> = _sendResult

    fun sendResult(result: String) {
        _sendResult.postValue(result)

    }

    /**
     * Nullable, so a failed verification can be told apart from a successful one.
     */
    private val _submitResult = MutableLiveData<Any?>()
    val submitResult: LiveData<Any?> = _submitResult

    fun submitResult(result: Any?) {
        _submitResult.postValue(result)
    }

}
