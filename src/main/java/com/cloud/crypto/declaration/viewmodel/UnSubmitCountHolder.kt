/*
 * Publishes a nullable count to observers; posting works from any thread, and null is a valid
 * value.
 */
package com.cloud.crypto.declaration.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class UnSubmitCountHolder {
    private val mutableCount = MutableLiveData<Int?>()
    val count: LiveData<Int?> = mutableCount
    fun postCount(count: Int?) {
        mutableCount.postValue(count)
    }
}
