/*
 * Backs a settings screen with three actions, each run in a launchOnUI coroutine between
 * ShowLoading and HideLoading events. The actions read the order-notification switch states, log
 * out, and toggle one notification switch. Results go to LiveData fields for the view to observe,
 * and failures pass through processError.
 */
package com.cloud.account.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cloud.account.settings.dto.NotificationSwitch
import com.cloud.account.settings.dto.NotificationSwitchStatusDto
import com.cloud.account.settings.request.SettingsRequest
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.base.mvvm.BaseViewModel.ViewEvent.HideLoading
import com.cloud.lib.common.base.mvvm.BaseViewModel.ViewEvent.ShowLoading
import com.cloud.lib.common.ext.launchOnUI

class SettingsViewModel2 : BaseViewModel() {
    val notificationSwitchStatus = MutableLiveData<NotificationSwitchStatusDto>()
    val notificationSwitch = MutableLiveData<NotificationSwitch>()
    val logoutState = MutableLiveData<Any>()

    private val settingsRequest by lazy {
        SettingsRequest()
    }

    fun getNotificationSwitchStatus() {
        launchOnUI {
            emitEvent(ShowLoading(true))
            settingsRequest.getOrderNotificationSwitchStatus().onSuccess {
                // A null success payload leaves the previous status unchanged.
                it?.let {
                    notificationSwitchStatus.value = it
                }
            }.processError()
            emitEvent(HideLoading)
        }
    }

    fun logout() {
        launchOnUI {
            emitEvent(ShowLoading(false))
            settingsRequest.logout().processError()
            // Not inside onSuccess, so it fires once the request call returns, whatever its
            // outcome.
            logoutState.value = Any()
            emitEvent(HideLoading)
        }
    }

    fun switchOrderNotification(status: Boolean, funcType: String) {
        launchOnUI {
            emitEvent(ShowLoading(false))
            settingsRequest.switchOrderNotification(status, funcType).onSuccess {
                // Echoes the requested funcType and status so the view updates only that switch.
                notificationSwitch.value = NotificationSwitch(funcType, status)
            }.processError()
            emitEvent(HideLoading)
        }
    }
}
