/*
 * Sends the second-factor login request. It builds the form fields from the auth type, shows
 * loading on the main thread and posts to the login endpoint. The success, failure or catch
 * handler then takes the outcome, and loading is hidden on the main thread afterwards.
 */
package com.binance.cloud.login.viewmodel

import com.binance.cloud.twofa.api.type.AuthType
import com.cloud.lib.common.auth.dto.LoginSecondAuthDto
import com.cloud.lib.common.base.dialog.BasePageDialogFragment
import com.cloud.lib.common.http.CloudHttp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoginRequestCoroutine(
    verifyToken: String,
    authType: String,
    passkeyMap: Map<String, String>?,
    authCode: String?,
    model: LoginViewModel,
    dialog: BasePageDialogFragment<*>?
) {
    val params = hashMapOf<String, String?>(
        "verifyToken" to verifyToken,
        "authType" to authType
    )
    // A passkey login sends the passkey map's entries in place of a code, and a null map leaves
    // only verifyToken and authType.
    if (authType == AuthType.PASSKEY.value) {
        passkeyMap?.let { params.putAll(it) }
    } else if (authCode != null) {
        // Any other type with a non-null code sends it as googleCode for GOOGLE and as smsCode
        // otherwise; a null code adds nothing.
        if (authType == AuthType.GOOGLE.value) {
            params["googleCode"] = authCode
        } else {
            params["smsCode"] = authCode
        }
    }
    withContext(Dispatchers.Main) {
        ShowLoadingCoroutine(model).invoke(this)
    }
    CloudHttp.instance.postJson<LoginSecondAuthDto>(
        "v1/user/login",
        params = params,
        type = LoginSecondAuthTypeToken().type
    )
        .onSuccess { dto
            -> SecondAuthSuccessCoroutine(authType, dialog, model, dto) }
        .onFailure { errorCode, errorMsg
            -> AuthFailureToastCoroutine(model, errorCode, errorMsg) }
        .onCatch { e
            -> AuthCatchToastCoroutine(model, e) }

    withContext(Dispatchers.Main) {
        HideLoadingCoroutine(model)
    }
}
