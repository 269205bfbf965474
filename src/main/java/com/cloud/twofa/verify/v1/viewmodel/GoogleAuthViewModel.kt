/*
 * Sends a quick-login request with an authenticator-app code through the navigator found for the
 * given context, copies the returned tokens into the shared UserManager, and reports the outcome
 * through loginResult. Loading and error toasts are emitted as view events, and a counter caps how
 * many ordinary failures pass before loginResult turns false.
 */
package com.cloud.twofa.verify.v1.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import auth.twofa.TwoFaNavigatorLocator
import com.binance.cloud.twofa.api.type.AuthType
import com.cloud.lib.common.auth.AuthProcessor
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnUI

class GoogleAuthViewModel : BaseViewModel() {

    /**
     * Decremented before each request, so the fifth call brings it to 0, and a failure on that
     * call sets loginResult false.
     */
    private var remainingAttempts = 5
    val loginResult = MutableLiveData<Boolean>()

    fun quickLogin(
        context: Context,
        authCode: String
    ) {
        launchOnUI {
            emitEvent(ViewEvent.ShowLoading(true))
            // The attempt is counted even when no navigator is found below.
            remainingAttempts--
            val navigator = TwoFaNavigatorLocator.findNavigator(context)
            // Without a navigator nothing is sent, so loading is hidden and loginResult stays
            // unset.
            if (navigator == null) {
                emitEvent(ViewEvent.HideLoading)
                return@launchOnUI
            }

            // If quickLogin returns null, the trailing elvis still hides the loading indicator.
            navigator
                .quickLogin(
                    UserManager.getInstance().getQuickLoginToken(),
                    AuthType.GOOGLE.value,
                    authCode
                )
                ?.onCompletion { emitEvent(ViewEvent.HideLoading) }
                ?.onSuccess {
                    // A success with no payload is reported as a failed login.
                    if (it != null) {
                        with(UserManager.getInstance()) {
                            setToken(it.token)
                            setCsrfToken(it.csrftoken)
                            setSessionToken(it.sessionToken)
                            setQuickLoginToken(it.quickLoginToken)
                        }
                        loginResult.value = true
                    } else {
                        loginResult.value = false
                    }
                }
                ?.onFailure { errorCode, msg ->
                    if (AuthProcessor.checkUnauthenticated(errorCode)) {
                        loginResult.value = false
                    } else if (remainingAttempts <= 0) {
                        loginResult.value = false
                    }
                    // The toast is shown on every failure, with an empty message when msg is null.
                    emitEvent(ViewEvent.ShowErrorToast(errorCode, msg ?: ""))
                }
                ?.onCatch {
                    if (AuthProcessor.checkUnauthenticated(it.errorCode)) {
                        loginResult.value = false
                    } else if (remainingAttempts <= 0) {
                        loginResult.value = false
                    }
                    emitEvent(ViewEvent.ShowErrorToast(it.errorCode, it.errorMsg))
                } ?: emitEvent(ViewEvent.HideLoading)
        }
    }

}
