/*
 * Finishes registration from a server response: it copies the response tokens into UserManager,
 * starts the user-info and authenticator-status requests in parallel on the supplied scope, hands
 * each awaited result to the view model, and only then posts the response to the model.
 */
package com.cloud.auth.register.viewmodel

import android.content.Context
import com.cloud.auth.register.model.response.RegisterResponse
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class RegisterResponseHandler(
    private val scope: CoroutineScope,
    private val viewModel: RegisterCreatePasswordViewModel,
    private val context: Context
) : suspend (RegisterResponse?) -> Unit {
    override suspend fun invoke(response: RegisterResponse?) {
        // A null response stops here, so no tokens are stored, no requests start and no result is
        // posted.
        if (response == null) return
        UserManager.getInstance().apply {
            setToken(response.token)
            setCsrfToken(response.csrftoken)
            setSessionToken(response.sessionToken)
            setQuickLoginToken(response.reNewToken)
        }
        // Both requests run concurrently; their results are handled in order
        val userInfo = scope.async(block = RegisterCreatePasswordViewModel.UserInfoRequest(viewModel))
        val authenticator = scope.async(block = RegisterCreatePasswordViewModel.AuthenticatorStatusRequest(viewModel, context))
        val userInfoHolder = userInfo.await()
        viewModel.handleUserInfoResponse(userInfoHolder)
        val authenticatorHolder = authenticator.await()
        // A null authenticator result skips its handler but does not stop the register result from
        // being posted.
        authenticatorHolder?.let {
            viewModel.handleAuthenticatorStatusResponse(it)
        }
        viewModel.model.postRegisterResult(response)
    }
}
