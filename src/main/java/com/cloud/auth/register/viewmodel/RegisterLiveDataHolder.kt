/*
 * Holds the email code and verification result as LiveData, writable only through the post methods
 * while observers get read-only views.
 */
package com.cloud.auth.register.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.auth.register.model.response.VerifyRegisterResponse

class RegisterLiveDataHolder {
    private val mutableEmailCode = MutableLiveData<String>()
    private val mutableVerifyResult = MutableLiveData<VerifyRegisterResponse>()
    val emailCode: LiveData<String> = mutableEmailCode
    val verifyResult: LiveData<VerifyRegisterResponse> = mutableVerifyResult

    fun postEmailCode(result: String) {
        mutableEmailCode.postValue(result)
    }

    /**
     * Null is posted unchanged; postValue works from background threads, keeping only the latest
     * pending value.
     */
    fun postVerifyResult(result: VerifyRegisterResponse?) {
        mutableVerifyResult.postValue(result)
    }
}
