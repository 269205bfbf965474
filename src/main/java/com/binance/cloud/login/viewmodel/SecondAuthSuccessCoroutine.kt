/*
 * Finishes a successful second-factor login. It dismisses the verification dialog on the main
 * thread and records whether a passkey was used, then either logs in with the returned token or
 * opens new-device login.
 */
package com.binance.cloud.login.viewmodel

import com.binance.cloud.twofa.api.type.AuthType
import com.cloud.lib.common.auth.dto.LoginSecondAuthDto
import com.cloud.lib.common.base.dialog.BasePageDialogFragment
import com.cloud.lib.common.monitor.sensors.event.FeatureTrackEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SecondAuthSuccessCoroutine(
    authType: String,
    dialog: BasePageDialogFragment<*>?,
    model: LoginViewModel,
    dto: LoginSecondAuthDto?
) {
    withContext(Dispatchers.Main) {
        DismissDialogCoroutine(dialog).invoke(this)
    }
    FeatureTrackEvent.trackPasskeyUsage("login", authType == AuthType.PASSKEY.value)
    // A null dto stops after the dialog and tracking, with no login or navigation.
    if (dto != null) {
        // With deviceStatus 1, any non-empty tokens are saved before token login with second
        // argument 3; any other status opens new-device login with blanks for a null verifyToken
        // or email.
        if (dto.deviceStatus == 1) {
            if (!dto.csrftoken.isNullOrEmpty()) {
                model.csrfToken = dto.csrftoken ?: ""
            }
            if (!dto.sessionToken.isNullOrEmpty()) {
                model.sessionToken = dto.sessionToken ?: ""
            }
            if (!dto.quickLoginToken.isNullOrEmpty()) {
                model.quickLoginToken = dto.quickLoginToken ?: ""
            }
            model.requestTokenLogin(dto.token ?: "", 3)
        } else {
            model.navigateToNewDeviceLogin(dto.verifyToken ?: "", dto.email ?: "")
        }
    }
}
