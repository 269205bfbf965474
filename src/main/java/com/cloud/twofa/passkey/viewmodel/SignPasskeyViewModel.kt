/*
 * Runs a passkey signing flow: a start call to PasskeyRepository opens a sign session, the
 * response is stored, and its version picks the signing route. Versions at or above minVersion go
 * through WebAuthnManager's credential manager, with the credential or error posted to
 * eventSource. Other versions get a pending intent that is launched through the caller's launcher.
 * The build*FinishRequest functions read the stored requestId, so they give a request only after a
 * start call has succeeded.
 */
package com.cloud.twofa.passkey.viewmodel

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.fragment.app.FragmentActivity
import com.cloud.lib.biometricauth.webauthn.WebAuthnManager
import com.cloud.lib.biometricauth.webauthn.model.GetPublicKeyCredential
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.lib.common.utils.bignumber.toDoubleSafely
import com.cloud.twofa.R
import com.cloud.twofa.api.model.passkey.request.FinishSignPasskeyRequest
import com.cloud.twofa.api.model.passkey.response.StartSignPasskeyResponse
import com.cloud.twofa.passkey.repository.PasskeyRepository
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential

class SignPasskeyViewModel : BaseViewModel() {

    private val repository by lazy {
        PasskeyRepository()
    }

    val eventSource by lazy {
        PasskeyFlowState()
    }

    /**
     * Threshold for isVersionSupported, chosen once per instance from the site profile.
     */
    private val  minVersion = if(AppProfile.isTRSite()) "2.12.0" else "2.15.0"

    /**
     * Shared by both start functions and overwritten by each successful start; a failed start or
     * null body leaves the previous value in place.
     */
    private var startResponse: StartSignPasskeyResponse? = null

    /**
     * Returns null until a start call has stored a response; pairs the session requestId with the
     * credential from the credential manager route.
     */
    fun buildFido2FinishRequest(credential: PublicKeyCredential): FinishSignPasskeyRequest? {
        return startResponse?.let {
            repository.buildFinishSignRequestWithFido2(it.requestId, credential)
        }
    }

    /**
     * Counterpart for the pending-intent route, taking the credential type that route produces.
     */
    fun buildPasskeyFinishRequest(credential: GetPublicKeyCredential): FinishSignPasskeyRequest? {
        return startResponse?.let {
            repository.buildFinishSignRequestWithPasskey(it.requestId, credential)
        }
    }

    /**
     * Hides loading before posting, so observers of eventSource see the result after the spinner
     * is gone.
     */
    private fun signWithFido2(activity: FragmentActivity, response: StartSignPasskeyResponse) {
        WebAuthnManager.signPasskeyWithCredentialMgr(
            activity = activity,
            requestJson = response.authCredentialOptions,
            errorCallback = { errorCode, errorMsg ->
                emitEvent(ViewEvent.HideLoading)
                eventSource.postError(Pair(errorCode, errorMsg))
            },
            successCallback = { credential ->
                emitEvent(ViewEvent.HideLoading)
                eventSource.postCredential(credential)
            }
        )
    }

    private fun signWithPasskey(
        activity: FragmentActivity,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        response: StartSignPasskeyResponse
    ) {
        // The options arrive as a JSON string and are parsed into the form getSignPendingIntent
        // expects.
        val authCredentialOptions = repository.parseAuthCredentialOptions(response.authCredentialOptions)
        WebAuthnManager.getSignPendingIntent(
            activity = activity,
            authOptions = authCredentialOptions,
            errorCallback = { message ->
                if (message.isNotEmpty()) {
                    // Prefers the manager's own message and falls back to the generic string
                    // resource only when it is empty.
                    emitEvent(ViewEvent.ShowToast(message))
                } else {
                    emitEvent(ViewEvent.ShowToastRes(R.string.common_007))
                }
                emitEvent(ViewEvent.HideLoading)
            },
            successCallback = { pendingIntent ->
                try {
                    // Loading is left showing on a successful launch because the result returns
                    // through the launcher's registered callback; only a failed launch hides it
                    // here.
                    launcher.launch(
                        IntentSenderRequest.Builder(pendingIntent).build()
                    )
                } catch (e: Exception) {
                    emitEvent(ViewEvent.ShowToastRes(R.string.common_007))
                    emitEvent(ViewEvent.HideLoading)
                }
            }
        )
    }

    private fun isVersionSupported(versionString: String, createDate: Long): Boolean {
        // An empty version, including a missing one mapped to "" by the callers, counts as
        // unsupported.
        if (versionString.isEmpty()) return false

        val parts = versionString.split(".")
        val minVersionParts = minVersion.split(".")
        
        // 一次性计算最小长度
        val minLength = minOf(parts.size, minVersionParts.size)
        
        // 比较每个版本号部分
        for (i in 0 until minLength) {
            val numericPart = parts[i].toDoubleSafely()
            val minNumericPart = minVersionParts[i].toDoubleSafely()
            
            // 如果有部分小于最小版本号，直接返回false
            if (numericPart < minNumericPart) return false
            // 如果有部分大于最小版本号，直接返回true
            if (numericPart > minNumericPart) return true
        }
        
        // 如果版本号部分相等，版本号位数更长的更大
        return parts.size >= minVersionParts.size
    }

    /**
     * The launcher may be null; then only the credential manager route can run, and an unsupported
     * version just hides loading.
     */
    fun startSign(activity: FragmentActivity, passkeyType: String, launcher: ActivityResultLauncher<IntentSenderRequest>?) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            val response = repository.startSignPasskey(passkeyType)
            response.onSuccess  {
                if (it != null) {
                    startResponse = it
                    // A missing version becomes "" and a missing createDate becomes 0, which sends
                    // the flow down the pending-intent route.
                    val version = it.version ?: ""
                    val createDate = it.createDate ?: 0L
                    if (isVersionSupported(version, createDate)) {
                        signWithFido2(activity, it)
                    } else {
                        if (launcher != null) {
                            signWithPasskey(activity, launcher, it)
                        } else {
                            emitEvent(ViewEvent.HideLoading)
                        }
                    }
                }
            }.processError {
                // Hides loading only; no error is posted to eventSource.
                emitEvent(ViewEvent.HideLoading)
            }
        }
    }

    /**
     * Same branching as startSign, except the session is opened from a login verify token instead
     * of a passkey type.
     */
    fun startLoginSign(
        activity: FragmentActivity,
        verifyToken: String,
        launcher: ActivityResultLauncher<IntentSenderRequest>?
    ) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            val response = repository.startLoginSign(verifyToken)
            response.onSuccess {
                if (it != null) {
                    startResponse = it
                    val version = it.version ?: ""
                    val createDate = it.createDate ?: 0L
                    if (isVersionSupported(version, createDate)) {
                        signWithFido2(activity, it)
                    } else {
                        if (launcher != null) {
                            signWithPasskey(activity, launcher, it)
                        } else {
                            emitEvent(ViewEvent.HideLoading)
                        }
                    }
                }
            }.processError {
                emitEvent(ViewEvent.HideLoading)
            }
        }
    }
}
