/*
 * Keeps the outcomes of sending email and SMS codes, plus the SMS response data, as separate
 * LiveData streams. Each private MutableLiveData is exposed only as read-only LiveData, and every
 * setter uses postValue, so callers on any thread can update it and observers get the latest value
 * on the main thread.
 */
package com.cloud.twofa.verify.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.twofa.api.model.verify.response.SMSResponse

/**
 * Holds verification results
 */
class VerifyResultHolder {

    // ==================== Internal MutableLiveData ====================

    private val _emailResult = MutableLiveData<Boolean>()
    private val _smsResult = MutableLiveData<Boolean>()
    /**
     * This has no value until a non-null SMSResponse is posted, so observers may see smsResult
     * without a matching response.
     */
    private val _smsResponse = MutableLiveData<SMSResponse>()

    // ==================== Public LiveData ====================

    val emailResult: LiveData<Boolean> = _emailResult
    val smsResult: LiveData<Boolean> = _smsResult
    val smsResponse: LiveData<SMSResponse> = _smsResponse

    /**
     * Set email verification result
     */
    fun setEmailResult(result: Boolean) {
        _emailResult.postValue(result)
    }

    /**
     * Set SMS verification result
     */
    fun setSmsResult(result: Boolean) {
        _smsResult.postValue(result)
    }

    /**
     * Set SMS response data
     */
    fun setSmsResponse(result: SMSResponse) {
        _smsResponse.postValue(result)
    }
}
