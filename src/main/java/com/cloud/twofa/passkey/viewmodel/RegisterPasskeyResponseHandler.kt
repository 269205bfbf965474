/*
 * Suspend callback that stores the start-registration response on the view model, then starts
 * passkey registration through WebAuthnManager with that response's credential options, a result
 * handler bound to the same view model, and a lambda that emits HideLoading.
 */
package com.cloud.twofa.passkey.viewmodel

import androidx.fragment.app.FragmentActivity
import com.cloud.lib.biometricauth.webauthn.WebAuthnManager
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.twofa.api.model.passkey.response.StartRegisterPasskeyResponse

class RegisterPasskeyResponseHandler(
    private val viewModel: RegisterPasskeyViewModel,
    private val activity: FragmentActivity
) : suspend (StartRegisterPasskeyResponse?) -> Unit {
    override suspend fun invoke(response: StartRegisterPasskeyResponse?) {
        // A null response skips both saving and registration, so nothing is emitted.
        response?.apply {
            viewModel.saveRegisterResponse(this)
            WebAuthnManager.registerPasskey(
                activity,
                this.createCredentialOptions,
                RegisterPasskeyResultHandler(viewModel),
                {
                    viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)
                }
            )
        }
    }
}
