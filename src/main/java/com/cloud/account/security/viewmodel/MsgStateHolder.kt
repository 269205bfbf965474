/*
 * Holds a message detail and two boolean flags as LiveData, exposing read-only views while each
 * setter posts a new value. Since postValue is used, setters work from any thread, observers get
 * values later on the main thread, and rapid posts may merge into the last.
 */
package com.cloud.account.security.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.account.api.dto.MsgManagementDto

class MsgStateHolder {

    private val mutableMsgDetail = MutableLiveData<MsgManagementDto>()
    val msgDetail: LiveData<MsgManagementDto> = mutableMsgDetail
    private val mutableFlag = MutableLiveData<Boolean>()
    val flag: LiveData<Boolean> = mutableFlag

    private val mutableSavedFlag = MutableLiveData<Boolean>()
    val savedFlag: LiveData<Boolean> = mutableSavedFlag

    fun setFlag(result: Boolean) {
        mutableFlag.postValue(result)
    }

    fun setMsgDetail(detail: MsgManagementDto) {
        mutableMsgDetail.postValue(detail)
    }

    fun setSavedFlag(result: Boolean) {
        mutableSavedFlag.postValue(result)
    }
}
