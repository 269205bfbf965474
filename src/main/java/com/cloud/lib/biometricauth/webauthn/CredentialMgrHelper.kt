/*
 * Wraps the Android Credential Manager for passkey registration and passkey sign-in, and reports
 * results only through callbacks. Each public entry point first runs a private call that builds
 * the request from caller-supplied WebAuthn JSON. That call catches exceptions, reports them on
 * errorCallback as integer codes, and returns null so the success step is skipped. A non-null
 * response goes to a success handler, which parses the JSON with Gson into a model object for
 * successCallback. No state is kept between calls, and a new CredentialManager is created for each
 * request.
 */
package com.cloud.lib.biometricauth.webauthn

import android.app.Activity

import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.CreateCredentialCancellationException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialInterruptedException
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.NoCredentialException
import androidx.credentials.exceptions.domerrors.AbortError
import androidx.credentials.exceptions.domerrors.InvalidModificationError
import androidx.credentials.exceptions.domerrors.InvalidStateError
import androidx.credentials.exceptions.domerrors.NetworkError
import androidx.credentials.exceptions.domerrors.NotAllowedError
import androidx.credentials.exceptions.domerrors.NotSupportedError
import androidx.credentials.exceptions.domerrors.SecurityError
import androidx.credentials.exceptions.domerrors.TimeoutError
import androidx.credentials.exceptions.domerrors.TransactionInactiveError
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException

import com.cloud.lib.biometricauth.webauthn.model.CreatePublicKeyCredential
import com.cloud.lib.biometricauth.webauthn.model.GetPublicKeyCredential
import com.cloud.lib.common.utils.GsonUtils
import com.cloud.lib.common.utils.LogUtils

object CredentialMgrHelper {

    /**
     * Registers a new passkey using requestJson as the creation options. Returns the response, or
     * returns null after errorCallback has been called once by one of the catch branches.
     */
    private suspend fun createPasskey(
        activity: Activity,
        requestJson: String,
        errorCallback: (errorCode: Int, errMsg: String) -> Unit
    ): CreatePublicKeyCredentialResponse? {
        val createPublicKeyCredentialRequest = CreatePublicKeyCredentialRequest(
            requestJson = requestJson,
        )
        // Created from the activity on every call; nothing is cached in this object.
        val credentialManager = CredentialManager.create(activity)
        try {
            // A result that is not a CreatePublicKeyCredentialResponse fails the cast with
            // ClassCastException, which the generic catch below reports as code 1.
            return credentialManager.createCredential(activity, createPublicKeyCredentialRequest) as CreatePublicKeyCredentialResponse
        } catch (e: CreateCredentialException) {
            // This catch must stay above the generic Exception catch, or the detailed code mapping
            // would never be reached.
            handleCreateError(e, errorCallback)
        } catch (e: Exception) {
            // Non-credential failures share code 1 with unmapped creation errors.
            errorCallback(1, e.message ?: "")
        }
        return null
    }

    /**
     * Requests an existing passkey by wrapping a single public-key option in a
     * GetCredentialRequest. Returns null once errorCallback has been called.
     */
    private suspend fun getSavedCredential(
        activity: Activity,
        requestJson: String,
        errorCallback: (errorCode: Int, errMsg: String) -> Unit
    ): GetCredentialResponse? {
        val getCredRequest = GetPublicKeyCredentialOption(
            requestJson = requestJson,
        )
        val credentialManager = CredentialManager.create(activity)
        try {
            val result: GetCredentialResponse = credentialManager.getCredential(
                activity,
                GetCredentialRequest(
                    listOf(
                        getCredRequest
                    )
                )
            ) as GetCredentialResponse
            return result
        } catch (e: GetCredentialException) {
            handleGetError(e, errorCallback)
        } catch (e: Exception) {
            // Code 0 here means a generic sign-in failure, while creation uses 0 for
            // CreateCredentialUnknownException. The same number therefore has different meanings
            // for the two flows.
            errorCallback(0, e.message ?: "")
        }
        return null
    }

    /**
     * Code table for creation failures: DOM errors map to 6–14, any other DOM error to 1,
     * cancellation to 18, interruption to 5, unknown to 0 and anything else to 1. The failure is
     * logged after the callback returns.
     */
    private fun handleCreateError(
        e1: CreateCredentialException,
        errorCallback: (errorCode: Int, errMsg: String) -> Unit
    ) {
        if (e1 is CreatePublicKeyCredentialDomException) {
            // Map the DOM error type to an error code
            val errorCode: Int
            // A DOM error type not listed here falls to the else branch. For example, an unlisted
            // error type yields code 1.
            when (e1.domError) {
                is SecurityError -> {
                    errorCode = 6
                }

                is TimeoutError -> {
                    errorCode = 7
                }

                is NotAllowedError -> {
                    errorCode = 8
                }

                is NotSupportedError -> {
                    errorCode = 9
                }

                is NetworkError -> {
                    errorCode = 10
                }

                is InvalidStateError -> {
                    errorCode = 11
                }

                is AbortError -> {
                    errorCode = 12
                }

                is TransactionInactiveError -> {
                    errorCode = 13
                }

                is InvalidModificationError -> {
                    errorCode = 14
                }

                else -> {
                    errorCode = 1
                }
            }
            // errorMessage is a nullable CharSequence; it is turned into a String, and null
            // becomes an empty message.
            errorCallback(errorCode, e1.errorMessage?.toString() ?: "")
        } else if (e1 is CreateCredentialCancellationException) {
            errorCallback(18, e1.errorMessage?.toString() ?: "")
        } else if (e1 is CreateCredentialInterruptedException) {
            errorCallback(5, e1.errorMessage?.toString() ?: "")
        } else if (e1 is CreateCredentialUnknownException) {
            errorCallback(0, e1.errorMessage?.toString() ?: "")
        } else {
            errorCallback(1, e1.errorMessage?.toString() ?: "")
        }
        LogUtils.e(
            "WebAuthn-CredentialManager",
            "Create passkey failed: ${e1.type}-${e1.errorMessage}"
        )
    }

    /**
     * Parses registrationResponseJson into CreatePublicKeyCredential. Because the try also wraps
     * successCallback, an exception thrown by either the parse or the callback is reported as code
     * 1.
     */
    private fun handleCreateSuccess(
        response: CreatePublicKeyCredentialResponse,
        errorCallback: (errorCode: Int, errMsg: String) -> Unit,
        successCallback: (response: CreatePublicKeyCredential) -> Unit
    ) {
        try {
            val responseJson = response.registrationResponseJson
            successCallback(
                GsonUtils.fromJson(
                    responseJson,
                    CreatePublicKeyCredential::class.java
                )
            )
            // Runs only after successCallback returns normally.
            LogUtils.d("WebAuthn-CredentialManager", "Create passkey successfully: $responseJson")
        } catch (e1: Exception) {
            errorCallback(
                1,
                e1.message ?: ""
            )
        }
    }

    /**
     * Code table for sign-in failures: cancellation 16, interruption 5, unknown 19, no matching
     * credential 17, DOM errors 6–14, any other DOM error 2, and anything else 3. Cancellation
     * uses a different number than in creation (18), so callers can tell the two flows apart.
     */
    private fun handleGetError(
        e1: GetCredentialException,
        errorCallback: (errorCode: Int, errMsg: String) -> Unit
    ) {
        // The checks are mutually exclusive subclasses of GetCredentialException, so their order
        // only decides readability. The final else catches subclasses not named here.
        if (e1 is GetCredentialCancellationException) {
            errorCallback(16, e1.errorMessage?.toString() ?: "")
        } else if (e1 is GetCredentialInterruptedException) {
            errorCallback(5, e1.errorMessage?.toString() ?: "")
        } else if (e1 is GetCredentialUnknownException) {
            errorCallback(19, e1.errorMessage?.toString() ?: "")
        } else if (e1 is NoCredentialException) {
            errorCallback(17, e1.errorMessage?.toString() ?: "")
        } else if (e1 is GetPublicKeyCredentialDomException) {
            // Map the DOM error type to an error code
            val errCode: Int
            when (e1.domError) {
                is SecurityError -> {
                    errCode = 6
                }

                is TimeoutError -> {
                    errCode = 7
                }

                is NotAllowedError -> {
                    errCode = 8
                }

                is NotSupportedError -> {
                    errCode = 9
                }

                is NetworkError -> {
                    errCode = 10
                }

                is InvalidStateError -> {
                    errCode = 11
                }

                is AbortError -> {
                    errCode = 12
                }

                is TransactionInactiveError -> {
                    errCode = 13
                }

                is InvalidModificationError -> {
                    errCode = 14
                }

                else -> {
                    // Unmapped DOM errors on sign-in use 2, whereas creation uses 1.
                    errCode = 2
                }
            }
            errorCallback(errCode, e1.errorMessage?.toString() ?: "")
        } else {
            errorCallback(3, e1.errorMessage?.toString() ?: "")
        }
        LogUtils.e(
            "WebAuthn-CredentialManager",
            "Sign in through passkey failed: ${e1.type}-${e1.errorMessage}"
        )
    }

    /**
     * Only a PublicKeyCredential carries authenticationResponseJson. Any other credential type in
     * the response is reported as code 15 instead of being parsed.
     */
    private fun handleGetSuccess(
        response: GetCredentialResponse,
        errorCallback: (errorCode: Int, errMsg: String) -> Unit,
        successCallback: (response: GetPublicKeyCredential) -> Unit
    ) {
        val credential = response.credential
        if (credential is PublicKeyCredential) {
            successCallback(
                GsonUtils.fromJson(
                    credential.authenticationResponseJson,
                    GetPublicKeyCredential::class.java
                )
            )
            LogUtils.d(
                "WebAuthn-CredentialManager",
                "Sign in through passkey successfully: ${credential.authenticationResponseJson}"
            )
        } else {
            // The log includes the runtime class name so an unexpected credential type can be
            // identified.
            errorCallback(15, "Unrecognized credential type")
            LogUtils.e(
                "WebAuthn-CredentialManager",
                "Unexpected type of credential=${credential.type} clzName=${credential::class.java.name}"
            )
        }
    }

    /**
     * Public registration entry point; being a suspend function, it must run in a coroutine. It
     * returns nothing, so the outcome arrives only through the two callbacks.
     */
    suspend fun registerPasskey(
        activity: Activity,
        requestJson: String,
        errorCallback: (errorCode: Int, errMsg: String) -> Unit,
        successCallback: (response: CreatePublicKeyCredential) -> Unit
    ) {
        // A null return means errorCallback has already run, so the let block is skipped and the
        // success handler never runs.
        createPasskey(
            activity,
            requestJson,
            errorCallback
        )?.let {
            handleCreateSuccess(
                it,
                errorCallback,
                successCallback
            )
        }
    }

    /**
     * Public sign-in entry point. It follows the same null-means-failure flow as registerPasskey,
     * but uses the sign-in code table.
     */
    suspend fun signPasskey(
        activity: Activity,
        requestJson: String,
        errorCallback: (errorCode: Int, errMsg: String) -> Unit,
        successCallback: (response: GetPublicKeyCredential) -> Unit
    ) {
        getSavedCredential(
            activity,
            requestJson,
            errorCallback
        )?.let {
            handleGetSuccess(
                it,
                errorCallback,
                successCallback
            )
        }
    }

}
