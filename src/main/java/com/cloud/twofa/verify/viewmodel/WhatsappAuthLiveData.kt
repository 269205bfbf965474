/*
 * Holds observable results for the WhatsApp auth flow. Each private MutableLiveData is exposed
 * read-only through a LiveData getter, and every setter uses postValue so it can be called from
 * background threads.
 */
package com.cloud.twofa.verify.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.twofa.api.model.verify.response.GoogleAuthResetStatusResponse
import com.cloud.twofa.api.model.verify.response.SMSResponse

class WhatsappAuthLiveData {
    private val enableResultData = MutableLiveData<Boolean>()
    val enableResult: LiveData<Boolean> get() = enableResultData

    private val smsResponseData = MutableLiveData<SMSResponse>()
    val smsResponse: LiveData<SMSResponse> get() = smsResponseData

    private val sendSuccessData = MutableLiveData<Boolean>()
    val sendSuccess: LiveData<Boolean> get() = sendSuccessData

    private val resetStatusData = MutableLiveData<GoogleAuthResetStatusResponse>()
    val resetStatus: LiveData<GoogleAuthResetStatusResponse> get() = resetStatusData


    /**
     * postValue delivers the value on the main thread later; if several posts happen before
     * delivery, observers receive only the last one.
     */
    fun setSendSuccess(result: Boolean) {
        sendSuccessData.postValue(result)
    }

    fun setEnableResult(result: Boolean) {
        enableResultData.postValue(result)
    }

    fun setSmsResponse(result: SMSResponse) {
        smsResponseData.postValue(result)
    }
}
