/*
 * Runs a change-password screen. The three password fields share one TextWatcher, which turns the
 * confirm button on only when all three hold text. submitPasswordChange checks each password with
 * ChannelHelper and checks that the new password and its confirmation match. If two-factor auth is
 * on, it opens a two-factor screen, and that screen's result goes to requestPasswordChange; if it
 * is off, a dialog points the user to the security page instead. requestPasswordChange encrypts
 * both passwords, tells the navigator that the request has started and posts a
 * PasswordUpdateCallback. The watchers are attached in init and detached in onDestroy.
 */
package com.binance.login.viewmodel

import android.text.Editable
import android.text.TextWatcher
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.login.R
import com.binance.login.databinding.ActivityChangepasswordBinding
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.uikit.dialog.ButtonOrientation
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.twofa.api.data.TwoFaSingleParams
import com.x.library.httputils.HttpClient
import com.app.library.utils.ChannelHelper
import auth.twofa.TwoFaNavigatorLocator
import com.binance.cloud.twofa.api.type.AuthType
import callback.CallbackState
import sms.SmsType

class ChangePasswordViewModel(activity: BaseAppActivity<*>, binding: ActivityChangepasswordBinding) : BaseAppViewModel() {
    val host: BaseAppActivity<*>
    val pageBinding: ActivityChangepasswordBinding
    /**
     * One watcher instance serves all three fields. Whichever field changes, it checks the enabled
     * state against all of them again.
     */
    var textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            // Example: current and new passwords filled but confirmation empty gives false, so the
            // button stays disabled.
            pageBinding.tvConfirm.isEnabled = (pageBinding.inputPsw.getContent().isNotEmpty() && pageBinding.etNewPwd.getContent().isNotEmpty() && pageBinding.etConfirmPwd.getContent().isNotEmpty())
            // The colour comes from the enabled state just set, so the text colour and the button
            // state cannot drift apart.
            val textColor = if (pageBinding.tvConfirm.isEnabled) R.color.textEnabled else R.color.textDisabled
            pageBinding.tvConfirm.setTextColor(
                    host.getColorRes(textColor))
        }

        override fun afterTextChanged(s: Editable?) = Unit

    }

    fun submitPasswordChange() {
        // The flow goes on only when checkClick() returns true; the back button in initEvent uses
        // the same gate.
        if (checkClick()) {
            val currentPwd = pageBinding.inputPsw.getContent()
            // The checks run in order, and the first failure shows a toast and returns. A bad
            // confirmation shows the same message as a bad new password.
            if (!ChannelHelper.getInstance().isValidPassword(currentPwd)) {
                host.showToast(host.getString(R.string.invalid_current_password))
                return
            }
            val newPwd = pageBinding.etNewPwd.getContent()
            if (!ChannelHelper.getInstance().isValidPassword(newPwd)) {
                host.showToast(host.getString(R.string.invalid_new_password))
                return
            }
            val confirmPwd = pageBinding.etConfirmPwd.getContent()
            if (!ChannelHelper.getInstance().isValidPassword(confirmPwd)) {
                host.showToast(host.getString(R.string.invalid_new_password))
                return
            }
            // Plain string equality, checked only after both values passed validation on their
            // own.
            if (newPwd != confirmPwd) {
                host.showToast(host.getString(R.string.password_not_match))
                return
            }
            //2fa校验
            if (UserManager.getInstance().is2FAEnabled()) {
                // If no navigator is found, nothing further happens: no screen opens and no
                // request is sent.
                val nav = TwoFaNavigatorLocator.findNavigator(host)
                // The two-factor screen is asked for AUTO type with the LOGIN SMS type. Its
                // callback passes the chosen auth type and code straight to requestPasswordChange.
                nav?.navigateToTwoFaSingle(host, TwoFaSingleParams(AuthType.AUTO, SmsType.LOGIN)) {
                    authType, vCode ->run {
                        requestPasswordChange(authType, vCode)
                    }
                }
            }
            else {
                // With two-factor auth off, no password request is made. The dialog only offers a
                // route to the security settings.
                val dialog = TipDialog(host, host.getString(R.string.two_fa_disabled_message))
                dialog.setCancelable(true)
                dialog.hideTipIcon(true)
                dialog.setHeader(host.getString(R.string.two_fa_disabled_title))
                dialog.hideCancelBtn(false)
                dialog.setButtonOrientation(ButtonOrientation.HORIZONTAL)
                dialog.setBtnTexts(host.getString(R.string.two_fa_dialog_cancel), host.getString(R.string.two_fa_dialog_confirm))
                // The listener gets the dialog so it can dismiss it, and this view model so it can
                // use the host for navigation.
                dialog.setDialogBtnClickListener(SecurityDialogListener(dialog, this))
                dialog.show()
            }
        }
    }

    /**
     * Reads the current and new passwords from the fields when called, so it sends whatever they
     * hold once the two-factor step returns. The confirmation field is not sent.
     */
    fun requestPasswordChange(authType: AuthType, vCode: String) {
        val curPwd = pageBinding.inputPsw.getContent()
        val newPwd = pageBinding.etNewPwd.getContent()
        val param: MutableMap<String, Any> = HashMap()
        param["oldPassword"] = ChannelHelper.getInstance().encryptPassword(curPwd)
        param["newPassword"] = ChannelHelper.getInstance().encryptPassword(newPwd)
        param["authType"] = authType
        // Example: SMS puts the code under smsCode; any other type, AUTO included, puts it under
        // googleCode.
        if (authType == AuthType.SMS) {
            param["smsCode"] = vCode
        }
        else {
            param["googleCode"] = vCode
        }
        val nav = TwoFaNavigatorLocator.findNavigator(host)
        // REQUEST_START is sent before the request; PasswordUpdateCallback later sends SUCCESS or
        // FAILURE to the navigator it looks up again from the host.
        nav?.notifyCallbackState(CallbackState.REQUEST_START)
        // The request is queued, and its outcome is handled later in PasswordUpdateCallback.
        HttpClient.getInstance().addPostJSONObjectCallback(PasswordUpdateCallback(param, this))
    }

    /**
     * Removes the same watcher instance that initEvent added to each of the three fields.
     */
    override fun onDestroy() {
        super.onDestroy()
        pageBinding.inputPsw.getInputView().removeTextChangedListener(textWatcher)
        pageBinding.etNewPwd.getInputView().removeTextChangedListener(textWatcher)
        pageBinding.etConfirmPwd.getInputView().removeTextChangedListener(textWatcher)
    }

    private fun initEvent() {
        pageBinding.inputPsw.getInputView().addTextChangedListener(textWatcher)
        pageBinding.etNewPwd.getInputView().addTextChangedListener(textWatcher)
        pageBinding.etConfirmPwd.getInputView().addTextChangedListener(textWatcher)
        pageBinding.titleBar.setLeftClick {
            if (checkClick()) {
                host.finish()
            }
        }
    }

    /**
     * Initializers run in declaration order, so textWatcher already exists here. host and
     * pageBinding are assigned before initEvent attaches the watchers and the back-button handler.
     */
    init {
        this.host = activity
        this.pageBinding = binding
        initEvent()
    }
}
