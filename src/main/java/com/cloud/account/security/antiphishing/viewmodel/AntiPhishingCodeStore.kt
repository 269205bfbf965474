/*
 * Holds the anti-phishing code as LiveData; postValue lets any thread publish it, while observers
 * only read codeData.
 */
package com.cloud.account.security.antiphishing.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class AntiPhishingCodeStore {
    private val _code = MutableLiveData<String>()
    val codeData: LiveData<String> = _code

    fun postCode(code: String) {
        _code.postValue(code)
    }
}
