/*
 * Wraps androidx BiometricPrompt for one activity. from() makes a fresh manager, and
 * isBiometricPromptEnable checks for a usable weak biometric. authenticate posts to the main
 * thread, builds the prompt and maps its callbacks onto OnBiometricIdentifyCallback. A success
 * also restarts the lock timer in BiometricPromptUtils, and each error other than a cancellation
 * is tracked as a BiometricErrorEvent before onError.
 */
package com.cloud.lib.common.biometric

import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.cloud.lib.common.R
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.monitor.sensors.standard.base.event.BiometricErrorEvent

/**
 * Shows the system biometric prompt for an activity (androidx.biometric) and reports the outcome
 * through [OnBiometricIdentifyCallback].
 */
class BiometricPromptManager private constructor(private val activity: FragmentActivity) {

    /**
     * onFailed is not a final outcome: the prompt stays open after a biometric that is not
     * recognised, so success, error or cancel may still follow.
     */
    interface OnBiometricIdentifyCallback {
        fun onSucceeded()

        fun onFailed()

        fun onError(code: Int, reason: String?)

        fun onCancel()
    }

    companion object {
        @JvmStatic
        fun from(activity: FragmentActivity): BiometricPromptManager = BiometricPromptManager(activity)
    }

    /**
     * True only for BIOMETRIC_SUCCESS; no hardware, nothing enrolled and every other status give
     * false.
     */
    fun isBiometricPromptEnable(): Boolean =
        BiometricManager.from(activity).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) ==
                BiometricManager.BIOMETRIC_SUCCESS

    /**
     * Callers may come from a worker thread; the prompt is built and shown on the main thread.
     * Dismissing it (negative button, back, or the system cancelling it) is reported as onCancel.
     */
    fun authenticate(callback: OnBiometricIdentifyCallback) {
        Handler(Looper.getMainLooper()).post {
            // The post may run after the activity has gone; no prompt is built for a finishing or
            // destroyed activity, and the callback is then never called.
            if (activity.isFinishing || activity.isDestroyed) {
                return@post
            }
            // Builds a new BiometricPrompt on each call; its callbacks arrive on the main
            // executor.
            val prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity),
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        BiometricPromptUtils.getInstance().onUnlocked()
                        callback.onSucceeded()
                    }

                    override fun onAuthenticationFailed() {
                        callback.onFailed()
                    }

                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        when (errorCode) {
                            BiometricPrompt.ERROR_NEGATIVE_BUTTON,
                            BiometricPrompt.ERROR_USER_CANCELED,
                            BiometricPrompt.ERROR_CANCELED -> callback.onCancel()

                            else -> {
                                // The uid falls back to an empty string when there is no user.
                                BiometricErrorEvent(errorCode, errString.toString(),
                                    UserManager.getInstance().getUser()?.uid ?: "", Build.VERSION.SDK_INT).track()
                                callback.onError(errorCode, errString.toString())
                            }
                        }
                    }
                })
            val info = BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.common_biometric_prompt_title))
                .setNegativeButtonText(activity.getString(R.string.cancel))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                .build()
            prompt.authenticate(info)
        }
    }
}
