/*
 * Drives a password change: updatePassword runs inside launchOnUI, calls the security repository,
 * and reports the outcome both through the state holder and through view events. Loading is shown
 * before the request and hidden once the result chain has returned, whichever branch handled it.
 */
package com.cloud.account.security.viewmodel

import com.binance.cloud.twofa.api.type.AuthType
import com.cloud.account.security.repository.SecurityRepository
import com.cloud.account.settings.request.SettingsRequest
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.base.mvvm.BaseViewModel.ViewEvent.HideLoading
import com.cloud.lib.common.base.mvvm.BaseViewModel.ViewEvent.ShowErrorToast
import com.cloud.lib.common.base.mvvm.BaseViewModel.ViewEvent.ShowLoading
import com.cloud.lib.common.ext.launchOnUI

class ChangePasswordViewModel : BaseViewModel() {

    private val securityRepository: SecurityRepository by lazy {
        SecurityRepository()
    }

    private val settingsRequest by lazy {
        SettingsRequest()
    }

    private val sessionState by lazy {
        BooleanResultHolder()
    }

    val state
        get() = sessionState

    val settings
        get() = settingsRequest

    /**
     * Read from the repository on every access, so it is never cached here.
     */
    val isTwoFactorOpen: Boolean
        get() = securityRepository.hasOpen2FA()

    fun updatePassword(oldPassword: String, newPassword: String, authType: AuthType, code: String) {
        launchOnUI {
            emitEvent(ShowLoading(true))
            securityRepository
                .updatePassword(oldPassword, newPassword, authType, code)
                .onSuccess {
                    // A changed password ends the current session.
                    settings.logout()
                    // Success is posted only after logout() has been called.
                    state.postResult(true)
                }.onFailure { code, msg ->
                    state.postResult(false)
                    // A null server message becomes an empty toast text.
                    emitEvent(ShowErrorToast(code, msg ?: ""))
                }.onCatch {
                    // A caught exception reports failure the same way as a server error.
                    state.postResult(false)
                    emitEvent(ShowErrorToast(it.errorCode, it.errorMsg))
                }
            emitEvent(HideLoading)
        }
    }
}
