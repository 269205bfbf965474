/*
 * Keeps two separate Boolean streams, a flag and a result, each read through a read-only view of a
 * public mutable field; posts use postValue, so observers see them later on the main thread.
 */
package com.cloud.account.security.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class PairedBooleanLiveData {
    @JvmField
    val mutableFlag = MutableLiveData<Boolean>()
    @JvmField
    val flag: LiveData<Boolean> = mutableFlag

    @JvmField
    val mutableResult = MutableLiveData<Boolean>()
    @JvmField
    val result: LiveData<Boolean> = mutableResult


    /**
     * If several posts land before the main thread runs, observers get only the last value.
     */
    fun postResult(result: Boolean) {
        mutableResult.postValue(result)
    }


    fun postFlag(status: Boolean) {
        mutableFlag.postValue(status)
    }

    fun getResult(): LiveData<Boolean> {
        return result
    }

    fun getFlag(): LiveData<Boolean> {
        return flag
    }


}
