/*
 * Connects passkey sign-in to the Google Play Services FIDO2 API and turns its activity results
 * into numeric error codes or a deserialized PublicKeyCredential. A sign flow calls
 * buildRequestOptions to turn AuthCredentialOptions into PublicKeyCredentialRequestOptions, then
 * requestSignIntent to get the PendingIntent the caller launches. The ActivityResult that comes
 * back goes to handleSignResult, and handleRegisterResult decodes a registration result in the
 * same steps. The object holds no mutable state; only the tag and the error-code constants are
 * shared.
 */
package com.cloud.lib.biometricauth.webauthn

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import androidx.activity.result.ActivityResult
import com.cloud.lib.biometricauth.webauthn.model.AuthCredentialOptions
import com.cloud.lib.common.monitor.sensors.event.FeatureTrackEvent
import com.cloud.lib.common.utils.LogUtils
import com.google.android.gms.fido.Fido
import com.google.android.gms.fido.common.Transport
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse
import com.google.android.gms.fido.fido2.api.common.ErrorCode
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions

internal object Fido2CredentialHelper {
    private const val TAG = "WebAuthn-GoogleFido2"
    /**
     * Register error codes: 0 for a thrown exception and 4 for cancellation, plus the literals 1
     * (no credential bytes) and 2 (any other authenticator error) used in handleRegisterResult.
     */
    const val REGISTER_ERROR_UNKNOWN: Int = 0
    const val REGISTER_ERROR_USER_CANCELED: Int = 4
    /**
     * Sign error codes: 0 for a thrown exception, 4 for cancellation and 3 for missing credential
     * bytes, plus the literal 2 for any other authenticator error.
     */
    const val SIGN_ERROR_UNKNOWN: Int = 0
    const val SIGN_ERROR_USER_CANCELED: Int = 4
    const val SIGN_ERROR_EMPTY_CREDENTIAL: Int = 3
    private fun invokeCallback(callback: (PendingIntent?) -> Unit, pendingIntent: PendingIntent?) {
        callback(pendingIntent)
    }

    /**
     * Failure path of the Play Services sign task. The error is logged and tracked as "VERIFY",
     * and an exception without a message reaches errorCallback as an empty string.
     */
    private fun onSignIntentFailure(
        errorCallback: (String) -> Unit,
        e: Exception
    ) {
        LogUtils.e(TAG, "FIDO2 getSignPendingIntent failed: ${e.message}")
        FeatureTrackEvent.trackPasskeyError("VERIFY", e.message.orEmpty())
        errorCallback(e.message.orEmpty())
    }

    internal fun buildRequestOptions(
        options: AuthCredentialOptions
    ): PublicKeyCredentialRequestOptions? {
        try {
            // A malformed challenge makes Base64.decode throw, which the catch below turns into a
            // null result.
            val challenge = Base64Util.decodeBase64(options.challenge)
            val allowCredentials = ArrayList<PublicKeyCredentialDescriptor>().apply {
                options.allowCredentials.forEach { cred ->
                    val transports = cred.transports?.let { mapTransports(it) } ?: arrayListOf(Transport.INTERNAL)

                    val descriptor = PublicKeyCredentialDescriptor(
                        cred.type,
                        Base64Util.decodeBase64(cred.id),
                        transports
                    )
                    add(descriptor)
                }
            }

            return PublicKeyCredentialRequestOptions
                .Builder()
                .setChallenge(challenge)
                .setRpId(options.rpId)
                .setTimeoutSeconds(options.timeout / 1000.0)
                .setAllowList(allowCredentials)
                .build()
        } catch (e: Exception) {
            // Any failure while decoding or building returns null instead of throwing, so callers
            // must check for null.
            LogUtils.e(TAG, "FIDO2 build sign request options failed: ${e.message}")
            return null
        }
    }

    internal fun handleRegisterResult(
        activityResult: ActivityResult,
        errorCallback: (Int, String) -> Unit,
        successCallback: (PublicKeyCredential) -> Unit
    ) {
        try {
            val credentialBytes = activityResult.data
                ?.getByteArrayExtra(Fido.FIDO2_KEY_CREDENTIAL_EXTRA)

            // Any result code other than RESULT_OK counts as a cancel. This check runs before the
            // null-bytes check, so a cancelled result that still carries data reports 4.
            val isCanceled = activityResult.resultCode != Activity.RESULT_OK
            if (isCanceled) {
                LogUtils.d(TAG, "User Cancelled")
                errorCallback(REGISTER_ERROR_USER_CANCELED, "User Cancelled")
                return
            }

            // RESULT_OK without the credential extra reports code 1.
            if (credentialBytes == null) {
                LogUtils.e(TAG, "Error creating credential")
                errorCallback(1, "Error creating credential")
                return
            }

            // If deserialization throws, the catch below reports code 0.
            val credential = PublicKeyCredential.deserializeFromBytes(credentialBytes)
            val credentialResponse = credential.response
            // The authenticator can return an error response in place of a credential; it is
            // logged and tracked under "REGISTER".
            if (credentialResponse is AuthenticatorErrorResponse) {
                LogUtils.e(TAG, "Credential error: [${credentialResponse.errorCode}] ${credentialResponse.errorMessage.orEmpty()}")
                FeatureTrackEvent.trackPasskeyError("REGISTER", "[${credentialResponse.errorCode}] ${credentialResponse.errorMessage.orEmpty()}")

                // UNKNOWN_ERR is reported with the cancel code 4, and every other authenticator
                // error code is reported as 2.
                if (credentialResponse.errorCode == ErrorCode.UNKNOWN_ERR) {
                    errorCallback(REGISTER_ERROR_USER_CANCELED, credentialResponse.errorMessage.orEmpty())
                } else {
                    errorCallback(2, credentialResponse.errorMessage.orEmpty())
                }
                return
            }

            // Reached only with a non-error response, so the caller gets the full credential,
            // which is not validated further here.
            successCallback(credential)
        } catch (e: Exception) {
            LogUtils.e(TAG, "Register crash: ${e.message.orEmpty()}")
            errorCallback(REGISTER_ERROR_UNKNOWN, e.message.orEmpty())
        }
    }

    internal fun handleSignResult(
        activityResult: ActivityResult,
        errorCallback: (Int, String) -> Unit,
        successCallback: (PublicKeyCredential) -> Unit
    ) {
        try {
            val credentialBytes = activityResult.data
                ?.getByteArrayExtra(Fido.FIDO2_KEY_CREDENTIAL_EXTRA)

            // Same ordering as registration: a non-OK result code wins over missing data and
            // reports 4.
            val isCanceled = activityResult.resultCode != Activity.RESULT_OK
            if (isCanceled) {
                LogUtils.d(TAG, "User Cancelled")
                errorCallback(SIGN_ERROR_USER_CANCELED, "User Cancelled")
                return
            }

            // RESULT_OK without the credential extra reports code 3.
            if (credentialBytes == null) {
                LogUtils.e(TAG, "Error trying to authenticate")
                errorCallback(SIGN_ERROR_EMPTY_CREDENTIAL, "Error trying to authenticate")
                return
            }

            val credential = PublicKeyCredential.deserializeFromBytes(credentialBytes)
            val credentialResponse = credential.response
            // Sign errors are tracked under "VERIFY", matching onSignIntentFailure.
            if (credentialResponse is AuthenticatorErrorResponse) {
                LogUtils.e(TAG, "Sign error: [${credentialResponse.errorCode}] ${credentialResponse.errorMessage.orEmpty()}")
                FeatureTrackEvent.trackPasskeyError("VERIFY", "[${credentialResponse.errorCode}] ${credentialResponse.errorMessage.orEmpty()}")

                // For signing, NOT_ALLOWED_ERR rather than UNKNOWN_ERR maps to the cancel code 4,
                // and other codes map to 2.
                if (credentialResponse.errorCode == ErrorCode.NOT_ALLOWED_ERR) {
                    errorCallback(SIGN_ERROR_USER_CANCELED, credentialResponse.errorMessage.orEmpty())
                } else {
                    errorCallback(2, credentialResponse.errorMessage.orEmpty())
                }
                return
            }

            successCallback(credential)
        } catch (e: Exception) {
            LogUtils.e(TAG, "Sign crash: ${e.message}")
            errorCallback(SIGN_ERROR_UNKNOWN, e.message.orEmpty())
        }
    }

    /**
     * Matches exact lowercase names and keeps order and duplicates, so ["usb", "USB", "hybrid",
     * "nfc"] yields [USB, NFC]. An empty input yields an empty list.
     */
    fun mapTransports(transports: List<String>): ArrayList<Transport> {
        val transportList = ArrayList<Transport>()
        transports.forEach { transport ->
            when (transport) {
                "usb" -> transportList.add(Transport.USB)
                "nfc" -> transportList.add(Transport.NFC)
                "ble" -> transportList.add(Transport.BLUETOOTH_LOW_ENERGY)
                "internal" -> transportList.add(Transport.INTERNAL)
            }
        }
        return transportList
    }

    fun requestSignIntent(
        context: Context,
        options: PublicKeyCredentialRequestOptions,
        errorCallback: (String) -> Unit,
        successCallback: (PendingIntent) -> Unit,
    ) {
        val client = Fido.getFido2ApiClient(context)
        // The task completes asynchronously, and its listeners run on the main thread because no
        // executor is given.
        val signTask = client.getSignPendingIntent(options)

        // A null PendingIntent from a successful task reaches neither callback.
        val pendingIntentCallback = { pi: PendingIntent? ->
            if (pi != null) {
                successCallback(pi)
            }
        }

        signTask.addOnSuccessListener { pendingIntent ->
            invokeCallback(pendingIntentCallback, pendingIntent)
        }.addOnFailureListener { exception ->
            onSignIntentFailure(errorCallback, exception)
        }
    }
}
