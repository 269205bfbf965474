/*
 * Holds a security screen's UI state as private MutableLiveData fields, each exposed through a
 * read-only LiveData property; the setters assign value directly, so they must be called on the
 * main thread.
 */
package com.cloud.account.security.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.twofa.api.model.verify.response.SMSResponse

class SecurityLiveData {

    private val visibleState = MutableLiveData<Boolean>()
    private val loadingState = MutableLiveData<Boolean>()
    private val smsResponseState = MutableLiveData<SMSResponse>()
    private val enabledState = MutableLiveData<Boolean>()

    private val completedState = MutableLiveData<Boolean>()

    /**
     * Each public property is the same object as its private field, typed as LiveData so observers
     * can read but not post updates.
     */
    val visible: LiveData<Boolean> = visibleState
    val loading: LiveData<Boolean> = loadingState
    val smsResponse: LiveData<SMSResponse> = smsResponseState
    val enabled: LiveData<Boolean> = enabledState
    val completed: LiveData<Boolean> = completedState

    fun setVisible(result: Boolean) {
        visibleState.value = result
    }

    fun setEnabled(result: Boolean) {
        enabledState.value = result
    }

    fun setLoading(result: Boolean) {
        loadingState.value = result
    }

    fun setSmsResponse(result: SMSResponse) {
        smsResponseState.value = result
    }

}
