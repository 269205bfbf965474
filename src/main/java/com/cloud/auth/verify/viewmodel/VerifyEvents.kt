/*
 * Holds two LiveData channels and exposes read-only views of them, while the post methods push
 * values with postValue so that background coroutines can feed them.
 */
package com.cloud.auth.verify.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class VerifyEvents {

    val mutableStringResult = MutableLiveData<String>()
    val stringResult: LiveData<String> = mutableStringResult
    fun postStringResult(result: String) {
        mutableStringResult.postValue(result)
    }

    val mutableAnyResult = MutableLiveData<Any?>()
    val anyResult: LiveData<Any?> = mutableAnyResult
    fun postAnyResult(result: Any?) {
        mutableAnyResult.postValue(result)
    }

}
