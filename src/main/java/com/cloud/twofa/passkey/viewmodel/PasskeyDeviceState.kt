/*
 * Holds LiveData for the passkey device list, the selected device and a message string. Writers go
 * through the post methods and readers get read-only LiveData views of the same sources.
 */
package com.cloud.twofa.passkey.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.twofa.passkey.model.response.PasskeyDeviceResponse

class PasskeyDeviceState {
    private val selectedDevice = MutableLiveData<PasskeyDeviceResponse>()
    private val selectedDeviceLive: LiveData<PasskeyDeviceResponse> = selectedDevice

    private val devicesMutable = MutableLiveData<List<PasskeyDeviceResponse>>()
    private val devicesLive: LiveData<List<PasskeyDeviceResponse>> = devicesMutable

    private val messageMutable = MutableLiveData<String>()
    private val messageLive: LiveData<String> = messageMutable

    /**
     * postValue can be called from any thread; if several posts land before the main thread runs,
     * observers may see only the last.
     */
    fun postMessage(result: String){
        messageMutable.postValue(result)
    }

    fun postDevices(list : List<PasskeyDeviceResponse>){
        devicesMutable.postValue(list)
    }

    val message get() = messageLive

    val devices get() = devicesLive

    fun getSelectedDevice() = selectedDeviceLive

    /**
     * Passing null clears the selection, and observers then receive null.
     */
    fun postSelectedDevice(passkey : PasskeyDeviceResponse?){
        selectedDevice.postValue(passkey)
    }


}
