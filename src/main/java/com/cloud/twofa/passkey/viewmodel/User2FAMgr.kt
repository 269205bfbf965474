package com.cloud.twofa.passkey.viewmodel

import androidx.fragment.app.FragmentActivity
import com.cloud.lib.biometricauth.webauthn.WebAuthnManager
import com.cloud.lib.biometricauth.webauthn.model.CreatePublicKeyCredential
import com.cloud.twofa.api.model.passkey.response.StartRegisterPasskeyResponse

/**
 * Hands the server's creation options of a passkey registration to the platform's credential
 * manager (WebAuthnManager). False when there are no options or the device cannot take the request
 * (no Play services), in which case neither callback runs.
 */
class User2FAMgr private constructor() {

    fun firstRegisterPasskeyWithCredManager(
        activity: FragmentActivity,
        successCallback: (CreatePublicKeyCredential) -> Unit,
        errorCallback: (Int, String) -> Unit,
        response: StartRegisterPasskeyResponse?
    ): Boolean {
        if (response == null || !WebAuthnManager.isPlayServicesAvailable(activity)) return false
        WebAuthnManager.registerPasskeyWithCredentialMgr(
            activity, response.createCredentialOptions, errorCallback, successCallback
        )
        return true
    }

    companion object {
        private val manager by lazy { User2FAMgr() }

        @JvmStatic
        fun getInstance(): User2FAMgr = manager
    }
}
