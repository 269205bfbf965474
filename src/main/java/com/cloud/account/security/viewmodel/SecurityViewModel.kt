/*
 * Exposes the account security state to the screen: status checks go straight to a lazily created
 * repository, the biometric toggle runs through prompt callbacks, and the network calls run in
 * coroutines wrapped in loading events. Every result lands in the shared stateHolder, which
 * observers read. getSecurityInfo starts three loads at once and hides the loading indicator only
 * after all of them finish.
 */
package com.cloud.account.security.viewmodel

import android.content.Context
import androidx.biometric.BiometricPrompt
import auth.twofa.TwoFaManager
import com.cloud.account.R
import com.cloud.account.security.repository.SecurityRepository
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.biometric.BiometricPromptManager
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.lib.common.ext.launchOnUI
import kotlinx.coroutines.async

class SecurityViewModel : BaseViewModel() {

    /**
     * Built by SecurityRepositoryFactory on first access, and every check and request below goes
     * through this one instance.
     */
    internal val repository: SecurityRepository by lazy(SecurityRepositoryFactory)

    val stateHolder: SecurityViewState by lazy { SecurityViewState() }

    fun isGoogleAuthActive() = repository.isGoogleAuthActivated()

    fun isTouchIdActive(bioPromptMgr: BiometricPromptManager) = repository.isTouchIdActivated(bioPromptMgr)

    fun isTouchIdEnabled(bioPromptMgr: BiometricPromptManager) = repository.isTouchIdEnable(bioPromptMgr)

    fun isSmsAuthActive() = repository.isSmsAuthActivated()


    fun isWhatsappShown() = repository.isShowWhatsapp()

    /*--------------------------------------------------------------------------------------------------------------------*/

    fun toggleTouchId(checked: Boolean, bioPromptMgr: BiometricPromptManager) {

        // Already in the requested state: just reset the switch
        if (checked == repository.isTouchIdActivated(bioPromptMgr)) {
            // The requested state already matches the stored value, so setting it to checked
            // keeps the switch on the stored value without prompting.
            stateHolder.setActivated(checked)
            return
        }

        // The prompt is shown only when the requested state differs from the stored one. The
        // stored value changes only in onSucceeded, so a failure, error or cancel leaves it as it
        // was.
        bioPromptMgr.authenticate(object : BiometricPromptManager.OnBiometricIdentifyCallback {

            override fun onSucceeded() {
                repository.recordTouchIdActivated(checked)
                stateHolder.setActivated(checked)
            }

            override fun onFailed() {
                // Because checked differs from the stored value here, !checked puts the switch
                // back on the stored state.
                stateHolder.setActivated(!checked)
            }

            override fun onError(code: Int, reason: String?) {
                // Only a lockout is passed on through setCode; any other error code just reverts
                // the switch.
                if (code == BiometricPrompt.ERROR_LOCKOUT) {
                    stateHolder.setCode(code)
                }
                stateHolder.setActivated(!checked)
            }

            override fun onCancel() {
                stateHolder.setActivated(!checked)
            }
        })
    }

    fun disableSMSForWithdraw(
        context: Context,
        emailCode: String,
        googleCode: String,
        smsCode: String?
    ) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            // If the repository returns null, the coroutine ends after hiding the loader, so no
            // state is changed and no toast is shown.
            val data = repository
                .disableSMSForWithdraw(context, emailCode, googleCode, smsCode)
                ?: run {
                    emitEvent(ViewEvent.HideLoading)
                    return@launchOnIO
                }
            data.onSuccess {
                // Only an explicit true grants the email permission; any other value shows the T0
                // toast.
                if (it == true) {
                    stateHolder.setEmailPermission(true)
                } else {
                    emitEvent(ViewEvent.ShowToastRes(R.string.T0))
                }
            }?.processError()
            // Runs after both the success path and processError, so the loader is dismissed either
            // way.
            emitEvent(ViewEvent.HideLoading)
        }
    }

    fun enableSMSForWithdraw(
        context: Context,
        emailCode: String,
        googleCode: String,
        smsCode: String
    ) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            val data = repository
                .enableSMSForWithdraw(context, emailCode, googleCode, smsCode)
                ?: run {
                    emitEvent(ViewEvent.HideLoading)
                    return@launchOnIO
                }
            // Same flow as the email case, except that success sets the SMS permission.
            data.onSuccess {
                if (it == true) {
                    stateHolder.setSmsPermission(true)
                } else {
                    emitEvent(ViewEvent.ShowToastRes(R.string.T0))
                }
            }?.processError()
            emitEvent(ViewEvent.HideLoading)
        }
    }

    /**
     * isFromEnableSMSAuth is passed only to the user-info loader.
     */
    fun getSecurityInfo(context: Context, isFromEnableSMSAuth: Boolean = false) {
        launchOnUI {
            emitEvent(ViewEvent.ShowLoading(true))
            // All three requests start before any await, so they run at the same time, and the
            // awaits below wait for every one of them.
            val request01 = async {
                // A null status response, or a null from onSuccess, ends this request early with
                // null. The status is saved to TwoFaManager and stateHolder only when it is
                // non-null.
                val info = repository.getAuthenticatorStatus(context) ?: return@async null
                val errorData = info.onSuccess {
                    if (it != null) {
                        TwoFaManager.getInstance().saveStatus(it)
                        stateHolder.setAuthenticatorStatus(it)
                    }
                } ?: return@async null
                errorData.processError()
            }
            val request02 = async(block = LoadUserInfoCoroutine(this@SecurityViewModel, isFromEnableSMSAuth))
            val request03 = async(block = LoadAntiPhishingCodeCoroutine(this@SecurityViewModel))
            request01.await()
            request02.await()
            request03.await()
            // Runs only after all three requests have completed.
            stateHolder.message.postValue("")
            emitEvent(ViewEvent.HideLoading)
        }
    }
}
