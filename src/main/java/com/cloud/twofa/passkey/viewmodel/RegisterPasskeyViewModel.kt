/*
 * Registers a passkey in two steps. A start call with the user's verification codes returns a
 * response, which is kept in startResponse. A finish method later sends the created credential
 * back with that response's request id. In Credential Manager mode the finish call is wired as a
 * callback; in FIDO2 mode the caller must call finishRegisterWithFido2 after the start has
 * succeeded. Results and errors go to status, and the loading indicator is controlled through
 * emitted view events.
 */
package com.cloud.twofa.passkey.viewmodel

import android.content.Context
import androidx.fragment.app.FragmentActivity
import auth.twofa.TwoFaManager
import com.cloud.lib.biometricauth.webauthn.model.CreatePublicKeyCredential
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.lib.datacenter.reminer.ReminderService
import com.cloud.twofa.api.model.data.CombinationVerificationOptions
import com.cloud.twofa.api.model.passkey.request.StartRegisterPasskeyRequest
import com.cloud.twofa.api.model.passkey.response.StartRegisterPasskeyResponse
import com.cloud.twofa.passkey.repository.PasskeyRepository
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential

class RegisterPasskeyViewModel : BaseViewModel() {
    
    private val tag = "RegisterPasskey"
    private val repository by lazy { PasskeyRepository() }
    /**
     * Every flow in this class reports its errors and results here; it is created on first access.
     */
    internal val status by lazy { PasskeyUiState() }

    // Response of the start-register call; its request id is needed to finish the registration
    private var startResponse: StartRegisterPasskeyResponse? = null

    // ========== Credential Manager Mode ==========

    fun startRegisterPasskeyWithCredentialMgr(activity: FragmentActivity, verificationOptions: CombinationVerificationOptions) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())

            val request = StartRegisterPasskeyRequest(
                emailCode = verificationOptions.emailCode,
                smsCode = verificationOptions.smsCode?.takeIf { it.isNotEmpty() },
                googleCode = verificationOptions.googleCode?.takeIf { it.isNotEmpty() }
            )

            repository.startRegisterPasskey(request).onSuccess { response ->
                startResponse = response
                // If this returns false, a Credential Manager error is set below; errors reported
                // through the callback instead go straight to status.
                val success = User2FAMgr.getInstance().firstRegisterPasskeyWithCredManager(
                    activity,
                    { finishRegisterPasskeyWithCredentialMgr(it) },
                    { code, errMsg ->
                        emitEvent(ViewEvent.HideLoading)
                        status.setError(Pair(code, errMsg))
                    },
                    response
                )
                if (!success) {
                    emitEvent(ViewEvent.HideLoading)
                    // The reported code is the enum ordinal, so reordering VP2FAErrorCode changes
                    // the number the UI receives.
                    status.setError(Pair(VP2FAErrorCode.CREDENTIALS_MANAGER_FAILED.ordinal, "Credential Manager failed"))
                }
            }.onFailure { code, errMsg ->
                emitEvent(ViewEvent.HideLoading)
                status.setError(Pair(code, errMsg.orEmpty()))
            }
        }
    }

    fun finishRegisterPasskeyWithCredentialMgr(credential: CreatePublicKeyCredential) {
        // A null startResponse means no start call has succeeded, and the whole finish step is
        // skipped without emitting any event.
        startResponse?.let { res ->
            launchOnIO {
                val request = repository.buildFinishRegisterRequestWithCredentialMgr(
                    res.requestId, credential
                )
                // A request that could not be built ends this coroutine early, after the toast is
                // shown and the loading indicator is hidden.
                if (request == null) {
                    emitEvent(ViewEvent.ShowToast("Build register request failed"))
                    emitEvent(ViewEvent.HideLoading)
                    return@launchOnIO
                }
                repository.finishRegisterPasskey(request).onSuccess { isSuccess ->
                    if (isSuccess == true) {
                        TwoFaManager.getInstance().enablePasskey()
                        status.setLoading(true)
                    } else {
                        TwoFaManager.getInstance().disablePasskey()
                        status.setLoading(false)
                    }
                }.processError()
                // Runs after the result has been handled, whether the call succeeded or failed.
                emitEvent(ViewEvent.HideLoading)
            }
        }
    }

    // ========== FIDO2 Mode ==========

    fun finishRegisterWithFido2(context: Context, credential: PublicKeyCredential) {
        // Follows the same steps as the Credential Manager finish, but builds the request from a
        // FIDO2 PublicKeyCredential.
        startResponse?.let { res ->
            launchOnIO {
                val request = repository.buildFinishRegisterRequestWithFido2(
                    res.requestId, credential
                )
                if (request == null) {
                    emitEvent(ViewEvent.ShowToast("Build register request failed"))
                    emitEvent(ViewEvent.HideLoading)
                    return@launchOnIO
                }
                repository.finishRegisterPasskey(request).onSuccess { isSuccess ->
                    if (isSuccess == true) {
                        TwoFaManager.getInstance().enablePasskey()
                        status.setLoading(true)
                    } else {
                        TwoFaManager.getInstance().disablePasskey()
                        status.setLoading(false)
                    }
                }.processError()
                emitEvent(ViewEvent.HideLoading)
            }
        }
    }

    /**
     * Reads the flag from UserManager synchronously, with no network call.
     */
    fun isTwoFAEnabled(): Boolean {
        return UserManager.getInstance().is2FAEnabled()
    }

    fun postReminderStatus() {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            // Posts status "PASSKEY" with value 1; only a successful post marks the current device
            // in status.
            val result = ReminderService.getInstance().postReminderStatus("PASSKEY", 1)
            result.onSuccess {
                status.setCurrentDevice(true)
            }.processError()
            emitEvent(ViewEvent.HideLoading)
        }
    }
}
