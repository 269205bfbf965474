/*
 * Keeps four Boolean security flags and the latest SMS response. Each is a private MutableLiveData
 * exposed read-only through a LiveData view, so only this class's setters can change it. Each
 * setter assigns value directly, which LiveData requires on the main thread, and active observers
 * are notified even when the value is unchanged.
 */
package com.cloud.account.security.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.twofa.api.model.verify.response.SMSResponse

class SecurityStateHolder {
    /**
     * Holds null until setPhoneEnabled first runs.
     */
    private val phoneEnabled = MutableLiveData<Boolean>()
    val phoneEnabledLiveData: LiveData<Boolean> = phoneEnabled

    fun setPhoneEnabled(result: Boolean) {
        phoneEnabled.value = result
    }

    private val smsEnabled = MutableLiveData<Boolean>()
    val smsEnabledLiveData: LiveData<Boolean> = smsEnabled

    fun setSmsEnabled(result: Boolean) {
        smsEnabled.value = result
    }

    private val smsResponse = MutableLiveData<SMSResponse>()
    val smsResponseLiveData: LiveData<SMSResponse> = smsResponse

    /**
     * Observers that register later receive only the most recent response.
     */
    fun setSmsResponse(result: SMSResponse) {
        smsResponse.value = result
    }

    private val emailEnabled = MutableLiveData<Boolean>()
    val emailEnabledLiveData: LiveData<Boolean> = emailEnabled

    fun setEmailEnabled(result: Boolean) {
        emailEnabled.value = result
    }

    private val antiPhishingEnabled = MutableLiveData<Boolean>()
    val antiPhishingEnabledLiveData: LiveData<Boolean> = antiPhishingEnabled

    fun setAntiPhishingEnabled(result: Boolean) {
        antiPhishingEnabled.value = result
    }
}
