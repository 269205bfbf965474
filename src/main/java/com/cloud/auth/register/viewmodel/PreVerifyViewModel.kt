/*
 * Holds the latest pre-verify register response for observers. postValue may be called from any
 * thread and delivers the value later on the main thread.
 */
package com.cloud.auth.register.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.auth.register.model.response.PreVerifyRegisterResponse

class PreVerifyViewModel {
    private val mutablePreVerifyResult = MutableLiveData<PreVerifyRegisterResponse>()
    val preVerifyResult: LiveData<PreVerifyRegisterResponse>
        get() = mutablePreVerifyResult

    fun postPreVerifyResult(result: PreVerifyRegisterResponse) {
        mutablePreVerifyResult.postValue(result)
    }
}
