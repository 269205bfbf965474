/*
 * Drives the security settings screen: it wires click handlers, loads authenticator status, user
 * info and the anti-phishing code, and reflects them in the bound views. Construction runs
 * initEvent, setViewData and loadSecurityInfo in that order, so listeners are registered before
 * the first request starts. loadSecurityInfo starts three requests concurrently, then applies each
 * result through a handle method that updates the shared UserManager or TwoFaManager instance and
 * re-renders from it. refreshAuthStatus and updatePasskeyVisibility read only those instances, so
 * they also run on every onResume to keep icons and rows current. The biometric switch goes
 * through authenticateBiometric, whose callbacks keep the stored open status and the switch in
 * step.
 */
package com.binance.mine.viewmodel

import android.content.Context
import android.util.Log
import android.view.View
import androidx.biometric.BiometricPrompt
import app.navigation2.NavigatorLocator
import app.route.RouteNavigator
import auth.twofa.TwoFaManager
import auth.twofa.TwoFaNavigatorLocator
import com.binance.common.library.base.BaseAppViewModel
import com.binance.mine.R
import com.binance.mine.activity.SecurityActivity
import com.binance.mine.databinding.ActivitySecurityBinding
import com.cloud.account.api.dto.AntiPhishingCodeDto
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.Persistent
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.auth.dto.UserDto
import com.cloud.lib.common.biometric.BiometricError
import com.cloud.lib.common.biometric.BiometricPromptManager
import com.cloud.lib.common.biometric.BiometricPromptUtils
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.toast
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.twofa.api.model.verify.response.AuthenticatorStatusResponse
import com.x.library.web.WebActivity
import kotlinx.coroutines.async
import viewext.invisible
import com.velnenor.android.uikit.ext.visible

class SecurityViewModel(
    private val activity: SecurityActivity,
    private val binding: ActivitySecurityBinding
) : BaseAppViewModel() {

    /**
     * Created only on the first getBiometricPromptManager call, so no manager is built unless the
     * switch is used; NONE skips synchronisation, so access must stay on one thread.
     */
    private val biometricPromptManagerLazy = lazy(LazyThreadSafetyMode.NONE) {
        BiometricPromptManager.from(activity)
    }
    /**
     * Set by the anti-phishing event or by a successful anti-phishing response; null or empty
     * makes openAntiPhishingPage show the introduction instead of the result page.
     */
    private var antiPhishingCode: String? = null

    init {
        initEvent()
        setViewData()
        loadSecurityInfo(activity)
    }

    /**
     * Runs a biometric prompt for a switch change, where enable is the switch's new state. On
     * error or a failed attempt while disabling, biometric is turned off and the switch forced
     * off; on error while enabling, the switch is reset to the stored open status, so a cancelled
     * prompt leaves it as before. An exception from starting the prompt is only printed, leaving
     * the switch where the user put it.
     */
    private fun authenticateBiometric(enable: Boolean) {
        try {
            getBiometricPromptManager().authenticate(object :
                BiometricPromptManager.AuthenticationCallback {
                override fun onAuthenticationError(@BiometricError errInt: Int, errStr: String?) {
                    if (!enable) {
                        BiometricPromptUtils.getInstance().changeBiometricOpenStatus(false)
                        binding.xSwitchView.setCheck(false)
                        return
                    }
                    // Cancellation, no enrolled biometrics, missing hardware and the negative
                    // button stay silent; any other error shows errStr as a toast.
                    if (errInt != BiometricError.BIOMETRIC_ERROR_NO_BIOMETRICS &&
                        errInt != BiometricError.BIOMETRIC_ERROR_HW_NOT_PRESENT &&
                        errInt != BiometricError.BIOMETRIC_ERROR_NEGATIVE_BUTTON &&
                        errInt != BiometricError.BIOMETRIC_ERROR_USER_CANCELED &&
                        errInt != BiometricError.BIOMETRIC_ERROR_CANCELED
                    ) {
                        errStr.toast(activity)
                    }
                    binding.xSwitchView.setCheck(BiometricPromptUtils.getInstance().isOpen())
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    // The stored key is KEY_BIOMETRIC_KEY followed by the user id, e.g. id "abc"
                    // gives KEY_BIOMETRIC_KEY + "abc"; with no user or no id nothing is enabled or
                    // disabled.
                    val userId = UserManager.getInstance().user?.firebaseUserId ?: return
                    val key = "${Persistent.KEY_BIOMETRIC_KEY}$userId"
                    if (enable) {
                        BiometricPromptUtils.getInstance().enableBiometric(key)
                    } else {
                        BiometricPromptUtils.getInstance().changeBiometricOpenStatus(false)
                    }
                }

                // Only the disable path reacts to a failed attempt; while enabling, the switch
                // keeps its new state.
                override fun onAuthenticationFailed() {
                    if (!enable) {
                        BiometricPromptUtils.getInstance().changeBiometricOpenStatus(false)
                        binding.xSwitchView.setCheck(false)
                    }
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The uid argument is not used; the same user info request as the initial load runs, with
     * activity.hide() as its loading callback, and the result goes through handleUserInfo.
     */
    private fun onRefreshUserInfo(uid: String) {
        launchOnUI {
            val userInfo = FetchUserInfoRequest().requestHandleLoading {
                activity.hide()
            }
            handleUserInfo(userInfo)
        }
    }

    private fun openPasskeyManagement() {
        TwoFaNavigatorLocator.findNavigator(activity)?.navigateToManagePasskey(activity)
    }

    /**
     * The URL is the production domain, whatever the current environment, followed by a fixed
     * path; the third argument is an empty string.
     */
    private fun openSecurityFaq() {
        WebActivity.startWebActivity(
            activity,
            AppProfile.getProdEnv().getDomainWithoutEndSep()
                    +
                    "/tr/support/faq/security/27cef439d694406a8e15de351b6ae71f",
            ""
        )
    }

    /**
     * The row shows only when TwoFaManager reports passkey support and a navigator is found that
     * says this device supports passkeys; a missing navigator hides it. It runs again after
     * authenticator status is saved, since that can change the support flag.
     */
    private fun updatePasskeyVisibility() {
        val canShow = if (TwoFaManager.getInstance().isPasskeySupported2()) {
            TwoFaNavigatorLocator.findNavigator(activity)
                ?.canDeviceSupportPasskey(activity) == true
        } else {
            false
        }
        binding.accountPasskey.visibility = if (canShow) View.VISIBLE else View.GONE
    }

    private fun initEvent() {
        binding.titleBar.setLeftClick { activity.finish() }
        binding.accountPasskey.clickWithTrigger {
            openPasskeyManagement()
        }
        binding.accountPasskeyLink.clickWithTrigger {
            openSecurityFaq()
        }
        // The listener gets the switch's new state; the authentication callbacks correct the
        // switch afterwards.
        binding.xSwitchView.setOnCheckListener { enable ->
            authenticateBiometric(enable)
        }

        // Each String delivered on this key is passed as uid to onRefreshUserInfo.
        wk.b
            .b(
                "lbkey_refresh_userinfo_in_security",
                String::class.java
            )
            .c(activity) { uid ->
                onRefreshUserInfo(uid)
            }

        // The new code is stored for openAntiPhishingPage, then the auth icons are re-rendered on
        // the UI coroutine.
        EventBus.with<String>("anti_phishing_exist_code").observeInLifecycle(activity) {
            antiPhishingCode = it
            launchOnUI { refreshAuthStatus() }
        }
    }

    /**
     * Hides the biometric row when the device cannot use biometric prompts; otherwise the switch
     * starts at the stored open status.
     */
    private fun setViewData() {
        val isBiometricEnable = BiometricPromptUtils.getInstance().isBiometricPromptEnable(activity)
        if (isBiometricEnable) {
            binding.layoutTouchID.visibility = View.VISIBLE
            binding.xSwitchView.setCheck(BiometricPromptUtils.getInstance().isOpen())
        } else {
            binding.layoutTouchID.visibility = View.GONE
        }
    }

    private fun getBiometricPromptManager(): BiometricPromptManager {
        return biometricPromptManagerLazy.value
    }

    /**
     * Navigation runs only when checkClick returns true; every open method here uses the same
     * guard except openAntiPhishingPage.
     */
    fun openMessageManagement() {
        if (checkClick()) {
            NavigatorLocator.findNavigator(activity)?.navigateToMessageManagement(activity)
        }
    }

    fun openSmsAuth() {
        if (checkClick()) {
            RouteNavigator
                .build("/mine/sms/auth")
                .navigation(activity)
        }
    }

    /**
     * Logged-out users are sent to the login page instead of the withdraw address route.
     */
    fun openWithdrawAddress() {
        if (checkClick()) {
            if (UserManager.getInstance().isLogin) {
                RouteNavigator
                    .build("/mine/withdraw/address")
                    .navigation(activity)
            } else {
                activity.goToLoginPage()
            }
        }
    }

    fun openAccountManagement() {
        if (checkClick()) {
            NavigatorLocator.findNavigator(activity)?.navigateToAccountManagement(activity)
        }
    }

    /**
     * Re-renders from cached state without any request, so changes made on pages opened from here
     * show on return.
     */
    override fun onResume() {
        super.onResume()
        refreshAuthStatus()
        updatePasskeyVisibility()
    }

    /**
     * A non-empty code opens the result page with that code; null or "" opens the introduction
     * with false.
     */
    fun openAntiPhishingPage() {
        if (!antiPhishingCode.isNullOrEmpty()) {
            NavigatorLocator.findNavigator(activity)?.navigateToAntiPhishingResult(
                activity,
                antiPhishingCode
            )
        } else {
            NavigatorLocator.findNavigator(activity)?.navigateToAntiPhishingIntroduce(activity, false)
        }
    }

    fun openChangePassword() {
        if (checkClick()) {
            NavigatorLocator.findNavigator(activity)?.navigateToChangePassword(activity)
        }
    }

    /**
     * A flag counts as on only when it equals 1; a null user or any other value shows the off icon
     * and the recommendation text. The recommendation is made invisible rather than gone, so it
     * keeps its space.
     */
    fun refreshAuthStatus() {
        val isGoogleAuthOpen = UserManager.getInstance().user?.googleAuth == 1
        val googleAuthImageId = if (isGoogleAuthOpen) R.mipmap.ic_auth_on else R.mipmap.ic_auth_off
        val isSmsAuthOpen = UserManager.getInstance().user?.smsAuth == 1
        val smsAuthImageId = if (isSmsAuthOpen) R.mipmap.ic_auth_on else R.mipmap.ic_auth_off
        binding.ivGoogleAuthCheck.setImageResource(googleAuthImageId)
        binding.ivSMSAuthCheck.setImageResource(smsAuthImageId)
        if (UserManager.getInstance().user?.googleAuth == 1) {
            binding.tvGoogleRecommend.invisible()
        } else {
            binding.tvGoogleRecommend.visible()
        }
        if (UserManager.getInstance().user?.smsAuth == 1) {
            binding.tvSmsRecommend.invisible()
        } else {
            binding.tvSmsRecommend.visible()
        }
    }

    fun openDeviceManagement() {
        if (checkClick()) {
            NavigatorLocator.findNavigator(activity)?.navigateToDeviceManagement(activity)
        }
    }

    /**
     * Only the confirm text is set and the cancel button is hidden; back cannot dismiss it, and
     * any button click dismisses it whatever dialogId is.
     */
    fun showConfirmDialog() {
        val tipDialog = TipDialog(
            activity,
            activity.getString(R.string.security_dialog_message),
            R.drawable.ic_security_dialog
        )
        tipDialog.setCancelable(false)
        tipDialog.hideCancelBtn(true)
        tipDialog.setBtnTexts(activity.getString(R.string.security_dialog_confirm), "")
        tipDialog.setDialogBtnClickListener { dialogId ->
            tipDialog.dismiss()
        }
        tipDialog.show()
    }

    /**
     * Results are applied in a fixed order: authenticator status, then user info, then
     * anti-phishing code. Null status or anti-phishing results are skipped, while the user info
     * result is always passed on. dismissLoading runs only after all three have been awaited.
     */
    fun loadSecurityInfo(context: Context) {
        launchOnUI {
            activity.showLoading()
            // Authenticator status, user info and anti-phishing code are requested in parallel
            val deferredDevice = async {
                FetchAuthenticatorStatusRequest(context).requestHandleLoading {
                    activity.hide()
                }
            }
            val deferredUserInfo = async {
                FetchUserInfoRequest().requestHandleLoading {
                    activity.hide()
                }
            }
            val deferredAntiPhishing = async {
                FetchAntiPhishingCodeRequest(this@SecurityViewModel).requestHandleLoading {
                    activity.hide()
                }
            }
            val deviceAsync = deferredDevice.await()
            if (deviceAsync != null) {
                handleAuthenticatorStatus(deviceAsync)
            }
            val userInfoAsync = deferredUserInfo.await()
            handleUserInfo(userInfoAsync)
            val antiPhishingAsync = deferredAntiPhishing.await()
            if (antiPhishingAsync != null) {
                handleAntiPhishingCode(antiPhishingAsync)
            }
            activity.dismissLoading()
        }
    }

    /**
     * An enabled user opens the introduction with false and any other user with true, so the flag
     * is the negation of googleAuth == 1.
     */
    fun openGoogleAuth() {
        if (checkClick()) {
            if (UserManager.getInstance().user?.googleAuth == 1) {
                NavigatorLocator.findNavigator(activity)?.navigateToGoogleAuthIntroduce(
                    activity,
                    false
                )
            } else {
                NavigatorLocator.findNavigator(activity)?.navigateToGoogleAuthIntroduce(
                    activity,
                    true
                )
            }
        }
    }

    /**
     * Only a non-null success body updates antiPhishingCode; failure and exception are logged and
     * keep the previous value. Nothing is re-rendered here.
     */
    suspend fun handleAntiPhishingCode(antiPhishingCodeHolder: ResponseHolder<AntiPhishingCodeDto>) {
        antiPhishingCodeHolder
            .onSuccess { content ->
                if (content != null) {
                    antiPhishingCode = content.antiPhishingCode
                }
            }.onFailure {
                Log.e("TAG Anti-Phishing", "API error: $it")
            }.onCatch {
                Log.e("TAG Anti-Phishing", "Exception: $it")
            }
    }


    /**
     * Status is saved to TwoFaManager before updatePasskeyVisibility so the passkey row reads the
     * new support flag.
     */
    suspend fun handleAuthenticatorStatus(deviceHolder: ResponseHolder<AuthenticatorStatusResponse>) {
        deviceHolder
            .onSuccess { content ->
                if (content != null) {
                    TwoFaManager.getInstance().saveStatus(content)
                    updatePasskeyVisibility()
                }
            }.onFailure {
                Log.e("TAG Device", "API error: $it")
            }.onCatch {
                Log.e("TAG Device", "Exception: $it")
            }
    }

    /**
     * The user is written to UserManager before refreshAuthStatus, because that method reads the
     * googleAuth and smsAuth flags from there.
     */
    suspend fun handleUserInfo(userHolder: ResponseHolder<UserDto>) {
        userHolder
            .onSuccess { content ->
                if (content != null) {
                    UserManager.getInstance().updateUser(content)
                    refreshAuthStatus()
                }
            }.onFailure {
                Log.e("TAG UserInfo", "API error: $it")
            }.onCatch {
                Log.e("TAG UserInfo", "Exception: $it")
            }
    }

}
