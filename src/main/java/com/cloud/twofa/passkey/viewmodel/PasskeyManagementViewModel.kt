/*
 * Loads passkey devices and deletes one on a background coroutine, wrapping each request in show
 * and hide loading events. Results go to stateHolder: the list is posted, and the entry whose
 * clientId equals this device's id becomes the selected device and switches passkey on through
 * TwoFaManager. A successful delete of this device's own credential switches passkey off and
 * clears the selection before the deleted credentialId is posted, while failures go to
 * processError.
 */
package com.cloud.twofa.passkey.viewmodel

import auth.twofa.TwoFaManager
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.lib.common.monitor.sensors.event.FeatureTrackEvent
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.twofa.api.model.passkey.request.DeletePasskeyRequest
import com.cloud.twofa.passkey.model.response.PasskeyDeviceResponse
import com.cloud.twofa.passkey.repository.PasskeyRepository

internal class PasskeyManagementViewModel : BaseViewModel() {
    private val repository by lazy { PasskeyRepository() }
    val stateHolder by lazy { PasskeyDeviceState() }



    fun getPasskeyDeviceList() {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            // HideLoading is emitted after this block whether the response succeeded or failed,
            // because both outcomes are handled inside processPasskeyDeviceList.
            with(repository.getPasskeyDeviceList()) {
                processPasskeyDeviceList()
            }
            emitEvent(ViewEvent.HideLoading)
        }
    }

    fun deletePasskey(emailCode: String, credentialId: String, clientId: String) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading(false))
            val data = DeletePasskeyRequest(
                credentialId = credentialId,
                emailCode = emailCode
            )
            repository.deletePasskey(data)
                .onSuccess {
                    // Deleting the passkey of this device turns passkey sign-in off locally
                    if (clientId == AppProfile.properties.deviceId) {
                        TwoFaManager.getInstance().disablePasskey()
                        stateHolder.postSelectedDevice(null)
                    }
                    FeatureTrackEvent.trackPasskeyDeletion()
                    stateHolder.postMessage(credentialId)
                }.processError()
            emitEvent(ViewEvent.HideLoading)
        }
    }

    private suspend fun ResponseHolder<List<PasskeyDeviceResponse>>.processPasskeyDeviceList() {
        onSuccess { list ->
            list?.let { deviceList ->
                stateHolder.postDevices(deviceList)
                // If no entry matches this device, null is posted below and enablePasskey is not
                // called; this path never switches passkey off.
                val selectedDevice = deviceList.find {
                    it.clientId == AppProfile.properties.deviceId
                }
                if (selectedDevice != null) {
                    TwoFaManager.getInstance().enablePasskey()
                }
                stateHolder.postSelectedDevice(selectedDevice)

            }
        }.processError()
    }

}
