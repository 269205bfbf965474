/*
 * Exposes conversion results as read-only LiveData, while only postResult can change the value.
 */
package com.cloud.convert.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.convert.common.model.response.ConvertResultResponse

class ConvertResultLiveData {
    private val mutableResult = MutableLiveData<ConvertResultResponse>()
    val result: LiveData<ConvertResultResponse> = mutableResult

    /**
     * postValue can be called off the main thread, and the value reaches observers later.
     */
    fun postResult(result: ConvertResultResponse) {
        mutableResult.postValue(result)
    }
}
