/*
 * Exposes device log pages as read-only LiveData. postLogs uses postValue, so background threads
 * may call it.
 */
package com.cloud.account.security.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class DeviceLogsHolder {
    private val logsState = MutableLiveData<DeviceLogsModel>()
    val logs: LiveData<DeviceLogsModel> = logsState

    fun postLogs(logs: DeviceLogsModel) {
        logsState.postValue(logs)
    }
}
