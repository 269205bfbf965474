/*
 * Holds an account string and a boolean result, exposing read-only LiveData views. The setters use
 * postValue, so they can be called from any thread, and values posted in quick succession may be
 * merged into the last one.
 */
package com.cloud.account.security.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class AddressViewState {
    private val mutableAccount: MutableLiveData<String> = MutableLiveData()
    val account: LiveData<String> = mutableAccount

    private val mutableResult: MutableLiveData<Boolean> = MutableLiveData()
    val result: LiveData<Boolean> = mutableResult

    fun setAccount(account: String) {
        mutableAccount.postValue(account)
    }

    fun setResult(result: Boolean) {
        mutableResult.postValue(result)
    }
}
