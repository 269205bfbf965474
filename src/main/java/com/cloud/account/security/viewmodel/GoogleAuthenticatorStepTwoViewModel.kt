/*
 * Fetches authenticator setup data from the security repository and pushes it into a shared state
 * holder. Both methods run the same sequence on the UI: show loading, send the request, store a
 * non-null success value, pass the result to processError, then hide loading.
 */
package com.cloud.account.security.viewmodel

import com.cloud.account.security.repository.SecurityRepository
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnUI

class GoogleAuthenticatorStepTwoViewModel : BaseViewModel() {

    private val repositoryLazy = lazy { SecurityRepository() }
    private val repository by repositoryLazy

    private val stateLazy = lazy { GoogleAuthLiveHolder() }
    val state by stateLazy

    fun getGoogleAuthenticationInfo() {
        launchOnUI {
            emitEvent(ViewEvent.ShowLoading(true))
            val result = repository.getGoogleAuthentication().onSuccess {
                // A null success value leaves the state unchanged.
                it?.let {
                    state.setAuthResult(it)
                }
            }
            result.processError()
            emitEvent(ViewEvent.HideLoading)
        }
    }

    fun getGoogleAuthenticationPreResetInfo(verifyToken: String) {
        launchOnUI {
            emitEvent(ViewEvent.ShowLoading(true))
            val result = repository.getGoogleAuthResetPreInfo(verifyToken).onSuccess {
                it?.let {
                    // Uses the same setAuthResult as getGoogleAuthenticationInfo.
                    state.setAuthResult(it)
                }
            }
            result.processError()
            emitEvent(ViewEvent.HideLoading)
        }
    }
}
