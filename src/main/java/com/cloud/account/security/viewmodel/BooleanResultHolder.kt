/*
 * Holds a Boolean result that only this class can post, exposed to observers as read-only
 * LiveData.
 */
package com.cloud.account.security.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class BooleanResultHolder {

    private val mutableResult = MutableLiveData<Boolean>()

    val result: LiveData<Boolean> = mutableResult

    fun postResult(result: Boolean) = mutableResult.postValue(result)

}
