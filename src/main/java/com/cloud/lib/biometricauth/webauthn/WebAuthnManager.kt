package com.cloud.lib.biometricauth.webauthn

import android.app.Activity
import android.app.PendingIntent
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.cloud.lib.biometricauth.webauthn.model.AuthCredentialOptions
import com.cloud.lib.biometricauth.webauthn.model.CreatePublicKeyCredential
import com.cloud.lib.biometricauth.webauthn.model.GetPublicKeyCredential
import com.cloud.lib.common.utils.LogUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import passkey.PlatformPasskeyService

/**
 * Entry point cho toàn bộ luồng WebAuthn / Passkey.
 */
object WebAuthnManager {

    // ── Device support ───────────────────────────────────────────────────────

    /**
     * Kiểm tra thiết bị có hỗ trợ Passkey không.
     */
    fun isPasskeySupported(activity: Activity): Boolean {

        // Checks run from cheapest to most expensive. The service probe at the end runs only after
        // the SDK level, Play Services and blacklist checks have all passed.
        if (Build.VERSION.SDK_INT < WebAuthnConfig.MIN_SDK_VERSION) {
            return false
        }

        if (!isPlayServicesAvailable(activity)) {
            return false
        }
        if (BlacklistCounter.instance.isBlacklisted()) {
            return false
        }
        // Only the first flag of checkSupport is used. getPasskeySupportStatus returns both flags.
        return PlatformPasskeyService.checkSupport(activity).first
    }

    /**
     * Kiểm tra Google Play Services có sẵn sàng không.
     */
    fun isPlayServicesAvailable(activity: Activity): Boolean {
        // Any exception from the availability query is mapped to -1, which never equals SUCCESS,
        // so the device is treated as unavailable.
        val result = try {
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity)
        } catch (_: Exception) {
            -1
        }
        LogUtils.d("WebAuthn", "Google-Play-Service enabled=${result == ConnectionResult.SUCCESS}")
        return result == ConnectionResult.SUCCESS
    }


    /**
     * Every early exit returns (false, false). Otherwise the pair comes straight from
     * PlatformPasskeyService.checkSupport.
     */
    fun getPasskeySupportStatus(activity: Activity): Pair<Boolean, Boolean> {
        if (Build.VERSION.SDK_INT < WebAuthnConfig.MIN_SDK_VERSION) {
            return Pair(false, false)
        }

        if (!isPlayServicesAvailable(activity)) {
            return Pair(false, false)
        }

        if (BlacklistCounter.instance.isBlacklisted()) {
            return Pair(false, false)
        }
        // Kiểm tra PlatformPasskeyService
        return PlatformPasskeyService.checkSupport(activity)
    }

    // ── Result handlers ──────────────────────────────────────────────────────

    /**
     * Xử lý kết quả đăng ký Passkey.
     */
    fun handleRegisterResult(
        activityResult: ActivityResult,
        errorCallback: (errorCode: Int, message: String) -> Unit,
        successCallback: (credential: PublicKeyCredential) -> Unit,
    ) = Fido2CredentialHelper.handleRegisterResult(activityResult, errorCallback, successCallback)

    /**
     * Xử lý kết quả xác thực Passkey.
     */
    fun handleSignResult(
        activityResult: ActivityResult,
        errorCallback: (errorCode: Int, message: String) -> Unit,
        successCallback: (credential: PublicKeyCredential) -> Unit,
    ) = Fido2CredentialHelper.handleSignResult(activityResult, errorCallback, successCallback)

    // ── Request lifecycle ────────────────────────────────────────────────────

    /**
     * Reset counter thất bại.
     */
    fun resetPendingRequest() {
        // Clearing the failure count affects isPasskeySupported and getPasskeySupportStatus, which
        // both consult BlacklistCounter.
        BlacklistCounter.instance.resetFailures()
    }

    /**
     * Tăng counter thất bại.
     */
    fun cancelPendingRequest() {
        // Each call adds one failure toward BlacklistCounter's blacklist. Once the device is
        // blacklisted, the support checks report false.
        BlacklistCounter.instance.incrementFailures()
    }

    // ── Register flow ────────────────────────────────────────────────────────

    fun registerPasskeyWithCredentialMgr(
        activity: FragmentActivity,
        requestJson: String,
        errorCallback: (errorCode: Int, message: String) -> Unit,
        successCallback: (CreatePublicKeyCredential) -> Unit,
    ) {
        // Without Play Services this returns silently and neither callback fires.
        if (!isPlayServicesAvailable(activity)) return
        // The work runs in the activity's lifecycleScope, so it is cancelled if the activity is
        // destroyed before it completes.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            CredentialMgrHelper.registerPasskey(
                activity, requestJson, errorCallback, successCallback)
        }
    }

    // ── Sign flow ────────────────────────────────────────────────────────────

    /**
     * Xác thực bằng Passkey qua CredentialManager.
     */
    fun signPasskeyWithCredentialMgr(
        activity: FragmentActivity,
        requestJson: String,
        errorCallback: (errorCode: Int, message: String) -> Unit,
        successCallback: (GetPublicKeyCredential) -> Unit,
    ) {
        // Same as registration: without Play Services, nothing is reported back.
        if (!isPlayServicesAvailable(activity)) return
        activity.lifecycleScope.launch(Dispatchers.Main) {
            CredentialMgrHelper.signPasskey(
                activity, requestJson, errorCallback, successCallback)
        }
    }

    /**
     * Xác thực bằng Passkey qua GooglePlayServiceFido2.
     */
    fun getSignPendingIntent(
        activity: Activity,
        authOptions: AuthCredentialOptions,
        errorCallback: (error: String) -> Unit,
        successCallback: (PendingIntent) -> Unit,
    ) {
        if (!isPlayServicesAvailable(activity)) return
        // If the options cannot be built, no callback fires; the failure only appears in the log.
        val options = Fido2CredentialHelper.buildRequestOptions(authOptions)
        options?.let {
            Fido2CredentialHelper.requestSignIntent(activity, it, errorCallback, successCallback)
        }
    }
}
