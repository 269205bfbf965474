/*
 * Shows the account security settings screen, where each row either shows a status badge or opens
 * another page through NavigatorLocator or TwoFaNavigatorLocator. initView starts loading security
 * info and sets which rows appear for each site. initEvent binds the rows and observes the view
 * model's stateHolder LiveData, which repaints badges and switches when new data arrives. onResume
 * repaints the same state from the view model and TwoFaManager. Turning SMS-for-withdrawal on or
 * off runs a combined verification dialog whose codes go to the view model; that dialog is kept in
 * currentDialog so the permission observers can dismiss it after a successful change.
 */
package com.cloud.account.security.view

import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import callback.VerifyCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.R
import com.cloud.account.databinding.AccountSecurityActivityMainBinding
import com.cloud.account.security.data.MainFunctionItem
import com.cloud.account.security.viewmodel.SecurityViewModel
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.dialog.BasePageDialogFragment
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.GrayCenter
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.twofa.api.model.data.CombinationVerificationParams
import com.cloud.twofa.api.model.data.PkAnd2FAUnionOptions
import com.cloud.twofa.api.model.data.PkAnd2FAUnionParams
import app.navigation2.NavigatorLocator
import auth.twofa.TwoFaManager
import auth.twofa.TwoFaNavigatorLocator
import com.binance.cloud.twofa.api.type.EmailType
import sms.SmsType
import app.ui.ext.hide
import app.ui.ext.show

/**
 * The route path lets Router open this screen by path as well as by class.
 */
@Route(path = "/account2/security")
class SecurityActivity : BaseMidActivity<AccountSecurityActivityMainBinding>(){

    /**
     * Scoped to this activity; its stateHolder LiveData feeds every observer registered in
     * initEvent.
     */
    override val viewModel: SecurityViewModel by viewModels()

    /**
     * The verification dialog passed to the latest onVerified call, null before any verification.
     * The smsPermission and emailPermission observers dismiss it, and it is not reset to null
     * afterwards.
     */
    private var currentDialog: DialogFragment? = null


    /**
     * The enabled values given to MainFunctionItem are read once, at binding time. Later changes
     * reach the rows only through updateStatus, called from the observers below and from onResume.
     */
    override fun initEvent() {
        binding.titlebar.setLeftIconClick { finish() }

        // Only the passkey row's starting badge is set here; whether the row is visible is decided
        // in updatePasskeyView.
        binding.accountPasskey.bindItem(
            MainFunctionItem(
                icon = R.drawable.u,
                name = R.string.e0,
                recommend = true,
                enabled = TwoFaManager.getInstance().isPasskeyEnabled2(),
            ) {
                openPasskeyManagement()
            }
        )

        // A null user compares as not true, so the row starts as disabled.
        binding.accountWhatsapp.bindItem(
            MainFunctionItem(
                icon = R.drawable.t,
                name = R.string.H0,
                enabled = UserManager.getInstance().getUser()?.isWhatsappEnabled() == true
            ) {  toggleWhatsapp() }
        )

        // Clicks land on the mask and go to toggleSmsWithdraw, which uses the switch's current
        // checked state to choose a direction; this file only changes the switch through setCheck.
        binding.accountSmsWithdrawSwitchMask.clickWithTrigger {
            toggleSmsWithdraw()
        }

        binding.accountGoogleAuthenticator.bindItem(
            MainFunctionItem(
                icon = R.drawable.j,
                name = R.string.K,
                enabled = viewModel.isGoogleAuthActive()
            ) {
                // isGoogleAuthActive is read again at click time rather than reusing the value
                // captured at binding, so the navigation direction follows the current state.
                toggleGoogleAuth(viewModel.isGoogleAuthActive())
            }
        )

        binding.accountSmsAuthenticator.bindItem(
            MainFunctionItem(
                icon = R.drawable.k,
                name = R.string.l0,
                enabled = viewModel.isSmsAuthActive()
            ) { openSmsAuthenticator() }
        )

        binding.accountChangePassword.bindItem(
            MainFunctionItem(icon = R.drawable.r, name = R.string.M, enabled = null) { openChangePasswordPage() }
        )

        binding.accountDeviceManagement.clickWithTrigger {
            openDeviceManagement()
        }

        binding.accountAddressManagement.clickWithTrigger {
            openWithdrawAddressManagement()
        }

        // The email reset row only shows an information dialog and does not navigate anywhere.
        binding.accountEmailReset.bindItem(
            MainFunctionItem(icon = R.drawable.q, name = R.string.X, enabled = null) {
                showSimpleDialog()
            }
        )

        binding.accountMessageManagement.clickWithTrigger {
            openMessageManagement()
        }

        // Starts with enabled = false; the antiPhishingCode observer sets the real badge once data
        // arrives.
        binding.accountAntiPhishing.bindItem(
            MainFunctionItem(
                icon = R.drawable.s,
                name = R.string.G, enabled = false
            ) {
                // A missing LiveData value or a missing code becomes "", which makes
                // openAntiPhishing open the introduction page instead of the result page.
                val antiPhishingCode = viewModel.stateHolder.antiPhishingCode.value?.antiPhishingCode ?: ""
                openAntiPhishing(antiPhishingCode)
            }
        )

        binding.accountManagement.clickWithTrigger {
            NavigatorLocator.findNavigator(this@SecurityActivity)?.navigateToAccountManagement(this@SecurityActivity)
        }

        // Forwards the new checked state and the activity's biometricPromptManager; the activated
        // observer then sets the switch from the result.
        binding.accountTouchIdSwitch.setOnCheckListener {
            viewModel.toggleTouchId(it, biometricPromptManager)
        }

        binding.accountConnections.clickWithTrigger {
            Router.path("/account2/connection").navigation(this@SecurityActivity)
        }

        // googleAuth and smsAuth count as active only when equal to 1, so 0 or any other value
        // shows inactive.
        viewModel.stateHolder.user.observe(this, Observer {
            updateAuthStatus(
                googleActivated = it.googleAuth == 1,
                smsActivated = it.smsAuth == 1,
            )
            updateWhatsappVisibility(it.isShowWhatsapp())
        })
        // The emitted value is not read; the passkey row and the withdraw switch are reloaded from
        // TwoFaManager.
        viewModel.stateHolder.authenticatorStatus.observe(this, Observer {
            updatePasskeyView()
            updateSmsWithdrawSwitch()
        })
        // The badge is on exactly when a non-empty code is present.
        viewModel.stateHolder.antiPhishingCode.observe(this, Observer {
            val show = it.antiPhishingCode.isNotEmpty()
            binding.accountAntiPhishing.updateStatus(show)
        })
        viewModel.stateHolder.activated.observe(this, Observer {
            binding.accountTouchIdSwitch.clickCheck(it, false)
        })
        // Every emission opens the titled dialog, whatever the value.
        viewModel.stateHolder.code.observe(this, Observer {
            showTitledDialog()
        })
        // Only true is acted on: enabling succeeded, so the switch turns on and the verification
        // dialog closes. A false value does nothing.
        viewModel.stateHolder.smsPermission.observe(this, Observer {
            if (it) {
                this.showToast(getString(R.string.e1))
                binding.accountSmsWithdrawSwitch.setCheck(true)
                currentDialog?.dismissAllowingStateLoss()
            }
        })
        // The counterpart for disabling: a true value turns the switch off and closes the same
        // stored dialog.
        viewModel.stateHolder.emailPermission.observe(this, Observer {
            if (it) {
                this.showToast(getString(R.string.e1))
                binding.accountSmsWithdrawSwitch.setCheck(false)
                currentDialog?.dismissAllowingStateLoss()
            }
        })
        // onSecurityDataRefreshed is empty, so these emissions currently have no visible effect.
        viewModel.stateHolder.message.observe(this, Observer {
            onSecurityDataRefreshed()
        })

        // Any string posted on this key reloads security info. The second argument is true only
        // when the payload is exactly "enable_sms_auth".
        EventBus.with<String>("account_key_refresh_userinfo_in_security")
            .observeInLifecycle(this) {
                viewModel.getSecurityInfo(this, it == "enable_sms_auth")
            }

        // The visibility of the email reset row decides the action for both rows, so the email
        // reset and change password rows always appear or hide together, and the icon swaps with
        // them.
        binding.ivExpand.clickWithTrigger {
            if (binding.accountEmailReset.isVisible) {
                binding.accountEmailReset.hide()
                binding.accountChangePassword.hide()
                binding.ivExpand.setImageResource(R.drawable.l)
            } else {
                binding.accountEmailReset.show()
                binding.accountChangePassword.show()
                binding.ivExpand.setImageResource(R.drawable.m)
            }
        }

    }


    override fun initView() {
        viewModel.getSecurityInfo(this)
        // On Toko, message management is hidden, anti-phishing is shown, and connections appear
        // only when logged in. On TR it is the other way round and connections are always hidden.
        // Other sites keep the layout defaults.
        when (AppProfile.site) {
            AppProfile.Site.Toko -> {
                binding.apply {
                    accountMessageManagement.hide()
                    accountAntiPhishing.show()
                    accountConnections.isVisible = UserManager.getInstance().isLogin()
                }

            }
            AppProfile.Site.TR -> {
                binding.apply {
                    accountMessageManagement.show()
                    accountAntiPhishing.hide()
                    accountConnections.hide()
                }
            }
            else -> {}
        }

        // !false is true, so the switch starts checked until updateSmsWithdrawSwitch sets the
        // stored value.
        binding.accountSmsWithdrawSwitch.setCheck(!false)

        // The Touch ID row is shown only if the view model reports support for this
        // biometricPromptManager; its switch then starts from isTouchIdActive.
        if (viewModel.isTouchIdEnabled(biometricPromptManager)) {
            binding.accountTouchId.visibility = View.VISIBLE
            binding.accountTouchIdSwitch.setCheck(viewModel.isTouchIdActive(biometricPromptManager))
        } else {
            binding.accountTouchId.visibility = View.GONE
        }
    }

    /**
     * Repaints all statuses each time the screen resumes, so changes made on pages opened from
     * here appear on return even if no observer has fired.
     */
    override fun onResume() {
        super.onResume()
        updateAuthStatus(
            googleActivated = viewModel.isGoogleAuthActive(),
            smsActivated = viewModel.isSmsAuthActive()
        )
        updateWhatsappVisibility(viewModel.isWhatsappShown())
        updatePasskeyView()
        updateSmsWithdrawSwitch()
    }

    private fun updateAuthStatus(googleActivated: Boolean, smsActivated: Boolean) {
        binding.accountGoogleAuthenticator.updateStatus(googleActivated)
        binding.accountSmsAuthenticator.updateStatus(smsActivated)
    }

    private fun updateSmsWithdrawSwitch() {
        binding.accountSmsWithdrawSwitch.setCheck(TwoFaManager.getInstance().isSmsForWithdrawEnabled())
    }

    /**
     * If no navigator is found, the safe call yields null, the comparison with true fails, and the
     * row is hidden. The badge is updated even when the row is hidden.
     */
    private fun updatePasskeyView() {
        binding.accountPasskey.apply {
            isVisible = TwoFaManager.getInstance()
                .isPasskeySupported2() && TwoFaNavigatorLocator.findNavigator(this@SecurityActivity)?.canDeviceSupportPasskey(
                this@SecurityActivity
            ) == true
        }
        binding.accountPasskey.updateStatus(TwoFaManager.getInstance()
            .isPasskeyEnabled2())
    }

    /**
     * The row needs both the user's flag and a true gray result for "WHATSAPP".
     * stateHolder.showing works as a one-shot flag: the first time the row is visible while it is
     * true, it is cleared and the dialog opens. Later calls from onResume or the observer do not
     * show the dialog again.
     */
    private fun updateWhatsappVisibility(isShowWhatsapp: Boolean) {
        binding.accountWhatsapp.apply {
            isVisible = isShowWhatsapp && GrayCenter.getGrayResult(
                "WHATSAPP"
            )
        }
        if (binding.accountWhatsapp.isVisible && viewModel.stateHolder.showing) {
            viewModel.stateHolder.showing = false
            showTwoFaRequiredDialog()
        }
    }
    /**
     * The state is negated: if active, the navigator gets false; if inactive, it gets true.
     */
    private fun toggleGoogleAuth(isAuthActivated: Boolean) {
        NavigatorLocator.findNavigator(this)?.navigateToGoogleAuthenticator(this, !isAuthActivated)
    }

    /**
     * The user flag is checked at click time. A null user goes to the enable page.
     */
    private fun toggleWhatsapp() {
        if (UserManager.getInstance().getUser()?.isWhatsappEnabled() == true) {
            TwoFaNavigatorLocator.findNavigator(this)?.navigateToDisableWhatsapp(this)
        } else {
            TwoFaNavigatorLocator.findNavigator(this)?.navigateToEnableWhatsapp(this)
        }
    }
    private fun toggleSmsWithdraw() {
        // Without Google authenticator only the guide can be shown
        if (!TwoFaManager.getInstance().isGoogleAuthEnabled2()) {
            TwoFaNavigatorLocator.findNavigator(this)?.createTwoFaGuideDialog("GOOGLE")
                ?.showDialog(supportFragmentManager, "TwoFaGuideDialog")
            return
        }

        // The switch mirrors TwoFaManager's flag, so unchecked means the feature is off and the
        // click asks to enable it. Enabling also needs SMS auth, otherwise only the SMS guide is
        // shown. Disabling has no such check.
        if (!binding.accountSmsWithdrawSwitch.isCheck()) {
            // want to enable
            if (TwoFaManager.getInstance().isSmsAuthEnabled()) {
                startSmsWithdrawVerification(true)
            } else {
                TwoFaNavigatorLocator.findNavigator(this)?.createTwoFaGuideDialog("SMS")
                    ?.showDialog(supportFragmentManager, "TwoFaGuideDialog")
            }
        } else {
            startSmsWithdrawVerification(false)
        }

    }

    private fun onSecurityDataRefreshed() {
        // do nothing
    }
    private fun openSmsAuthenticator() {
        NavigatorLocator.findNavigator(this)?.navigateToSmsAuthenticator(this)
    }

    private fun openChangePasswordPage() {
        NavigatorLocator.findNavigator(this)?.navigateToChangePassword(this)
    }

    private fun openDeviceManagement() {
        NavigatorLocator.findNavigator(this)?.navigateToDeviceManagement(this)
    }

    private fun openWithdrawAddressManagement() {
        NavigatorLocator.findNavigator(this)?.navigateToWithdrawAddressManagement(this)
    }

    private fun openMessageManagement() {
        NavigatorLocator.findNavigator(this)?.navigateToMessageManagement(this)
    }

    /**
     * A non-empty code opens the result page with that code; an empty code opens the introduction
     * page with false.
     */
    private fun openAntiPhishing(existCode: String) {
        if (existCode.isNotEmpty()) {
            NavigatorLocator.findNavigator(this)?.navigateToAntiPhishingResult(this, existCode)
        } else {
            NavigatorLocator.findNavigator(this)?.navigateToAntiPhishingIntroduce(this, false)
        }
    }

    /**
     * Cannot be cancelled with back or an outside touch, and its cancel button is hidden, so the
     * single confirm button is the only control shown.
     */
    private fun showSimpleDialog() {
        val dialog = TipDialog(this, getString(R.string.Y), R.drawable.x)
        dialog.setCancelable(false)
        dialog.hideCancelBtn(true)
        dialog.setBtnTexts(getString(R.string.Z0), "")
        dialog.setDialogBtnClickListener(CloseDialogOnlyListener(dialog))
        dialog.show()
    }

    /**
     * Same layout as showSimpleDialog, but with a title and a different listener class.
     */
    private fun showTitledDialog() {
        val dialog = TipDialog(this, getString(R.string.K0), R.drawable.x)
        dialog.setCancelable(false)
        dialog.setTitle(getString(R.string.c1))
        dialog.hideCancelBtn(true)
        dialog.setBtnTexts(getString(R.string.R0), "")
        dialog.setDialogBtnClickListener(CloseDialogListener(dialog))
        dialog.show()
    }

    /**
     * isSMSAuthVisible takes the current SMS auth flag. Both types follow enable: true gives
     * OPEN_SMS_WITHDRAW for email and SMS, false gives CLOSE_SMS_WITHDRAW for both.
     */
    private fun startSmsWithdrawVerification(enable: Boolean) {
        TwoFaNavigatorLocator.findNavigator(this)?.startCombinationVerification(
            supportFragmentManager,
            PkAnd2FAUnionParams().apply {
                combinationVerificationParams = CombinationVerificationParams(
                    isSMSAuthVisible = TwoFaManager.getInstance().isSmsAuthEnabled(),
                    emailType = if (enable) EmailType.OPEN_SMS_WITHDRAW else EmailType.CLOSE_SMS_WITHDRAW,
                    smsType = if (enable) SmsType.OPEN_SMS_WITHDRAW else SmsType.CLOSE_SMS_WITHDRAW,
                )
            },
            object : VerifyCallback {
                override fun onVerified(
                    dialog: BasePageDialogFragment<*>,
                    options: PkAnd2FAUnionOptions
                ) {
                    // Stored before calling the view model so that whichever permission observer
                    // reports success can dismiss this dialog.
                    currentDialog = dialog
                    // If no combination options come back, nothing is sent and the dialog stays
                    // open. Enabling replaces missing Google or SMS codes with "", while disabling
                    // passes smsCode unchanged, which may be null.
                    options.combinationVerificationOptions?.also {
                        if (enable) {
                            viewModel.enableSMSForWithdraw(
                                this@SecurityActivity,
                                it.emailCode, it.googleCode ?: "", it.smsCode ?: ""
                            )
                        } else {
                            viewModel.disableSMSForWithdraw(
                                this@SecurityActivity,
                                it.emailCode, it.googleCode ?: "", it.smsCode
                            )
                        }
                    }
                }
            })
    }

    private fun openPasskeyManagement() {
        TwoFaNavigatorLocator.findNavigator(this)?.navigateToManagePasskey(this)
    }

    /**
     * The dialog cannot be cancelled and has two buttons; the listener gets both the dialog and
     * this activity. It is only opened from updateWhatsappVisibility, at most once each time
     * showing is true.
     */
    private fun showTwoFaRequiredDialog() {
        val dialog = TipDialog(this, getString(R.string.I0), R.drawable.x)
        dialog.setCancelable(false)
        dialog.setBtnTexts(getString(R.string.G0), getString(R.string.L0))
        dialog.setDialogBtnClickListener(
            WhatsappEnableListener(
                dialog,
                this
            )
        )
        dialog.show()
    }
}
