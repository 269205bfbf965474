/*
 * Holds what a device-list screen observes: the current page of devices and a deletion result.
 * Both are set with postValue, so callers may post from any thread.
 */
package com.cloud.account.security.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class DeviceListHolder {
    private val devicesState = MutableLiveData<DeviceListModel>()
    val devices: LiveData<DeviceListModel> = devicesState

    private val deletedState = MutableLiveData<Boolean>()
    val deleted: LiveData<Boolean> = deletedState

    fun postDeleted(deleted: Boolean) {
        deletedState.postValue(deleted)
    }

    fun postDevices(devices: DeviceListModel) {
        devicesState.postValue(devices)
    }
}
