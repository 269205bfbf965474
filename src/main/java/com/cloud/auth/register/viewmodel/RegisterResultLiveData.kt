/*
 * Holds a message and a verify-register result as LiveData, exposing read-only views while the
 * post methods update the private mutable fields behind them.
 */
package com.cloud.auth.register.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.auth.register.model.response.VerifyRegisterResponse

class RegisterResultLiveData {

    private val mutableMessage = MutableLiveData<String>()
    val message: LiveData<String> = mutableMessage

    private val mutableVerifyResult = MutableLiveData<VerifyRegisterResponse>()
    val verifyResult: LiveData<VerifyRegisterResponse> = mutableVerifyResult

    fun postMessage(result: String)
    {
        mutableMessage.postValue(result)
    }

    /**
     * A null result is posted as well, so observers may receive null.
     */
    fun postVerifyResult(result: VerifyRegisterResponse?)
    {
        mutableVerifyResult.postValue(result)
    }
}
