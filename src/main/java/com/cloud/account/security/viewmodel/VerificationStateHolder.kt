/*
 * Holds the latest SMS verification response and three boolean flags as LiveData, each read-only
 * to observers and written only through its matching setter.
 */
package com.cloud.account.security.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.twofa.api.model.verify.response.SMSResponse

class VerificationStateHolder {

    private val smsResultData = MutableLiveData<SMSResponse>()
    val smsResult: LiveData<SMSResponse> = smsResultData
    /**
     * Assigning value directly requires the caller to be on the main thread, and observers receive
     * only the latest value.
     */
    fun setSmsResult(result: SMSResponse) {
        smsResultData.value = result
    }

    private val firstFlagData = MutableLiveData<Boolean>()
    val firstFlag: LiveData<Boolean> = firstFlagData
    fun setFirstFlag(result: Boolean) {
        firstFlagData.value = result
    }

    private val secondFlagData = MutableLiveData<Boolean>()
    val secondFlag: LiveData<Boolean> = secondFlagData
    fun setSecondFlag(result: Boolean) {
        secondFlagData.value = result
    }

    private val thirdFlagData = MutableLiveData<Boolean>()
    val thirdFlag: LiveData<Boolean> = thirdFlagData
    fun setThirdFlag(result: Boolean) {
        thirdFlagData.value = result
    }
}
