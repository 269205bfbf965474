/*
 * Lets a signed-in user change their password: it collects the old, new and confirm values, checks
 * them locally, then either runs a single two-factor verification and sends the change through the
 * view model, or shows a dialog when two-factor is off. A shared text watcher enables the confirm
 * button only while all three fields are non-empty. When the view model's result emits true, the
 * activity dismisses any verification dialog it kept, shows a toast, calls logoutWithoutApi and
 * finishes. The verification dialog is kept in dialogFragment so that both the logout path and
 * onDestroy can dismiss it.
 */
package com.cloud.account.security.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.R
import com.cloud.account.api.model.WithdrawForbiddenModel
import com.cloud.account.databinding.AccountSecurityActivityChangePasswordBinding
import com.cloud.account.security.viewmodel.ChangePasswordViewModel
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.dialog.BaseDialogFragment
import com.cloud.lib.common.base.dialog.BasePageDialogFragment
import com.cloud.twofa.api.model.data.PkAnd2FAUnionOptions
import callback.VerifyCallback
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.KeyboardHelper
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.dialog.ButtonOrientation
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.twofa.api.model.data.PkAnd2FAUnionParams
import com.cloud.twofa.api.model.data.SingleVerificationParams
import com.binance.cloud.twofa.api.type.AuthType
import sms.SmsType
import app.navigation.RegisterNavigatorResolver
import auth.twofa.TwoFaNavigatorLocator

/**
 * 密码更改页
 */
@Route(path = "/account2/changepassword")
class ChangePasswordActivity : BaseMidActivity<AccountSecurityActivityChangePasswordBinding>() {

    /**
     * Activity-scoped view model that supplies isTwoFactorOpen, the observed state.result and
     * updatePassword.
     */
    override val viewModel: ChangePasswordViewModel by viewModels()

    /**
     * Null until onVerified hands back the verification dialog; kept so the dialog can be closed
     * after logout or when the activity is destroyed.
     */
    private var dialogFragment: BaseDialogFragment<*>? = null

    override fun finish() {
        super.finish()
        // Hiding the keyboard runs after super.finish, and its exceptions are only printed, so a
        // failure here cannot stop the activity from finishing.
        try {
            KeyboardHelper.hideKeyboard(window.decorView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        // On the TR site the withdrawal warning is hidden; elsewhere changePwdForbiddenHours is
        // put into the hint's format string.
        if (AppProfile.isTRSite()) {
            binding.llWarning.isVisible = false
        } else {
            binding.llWarning.isVisible = true
            binding.securityHint.text = String.format(
                getString(R.string.N),
                WithdrawForbiddenModel.changePwdForbiddenHours
            )
        }
    }

    override fun initEvent() {
        binding.titleBar.setLeftClick { finish() }

        // One watcher on all three inputs, so an edit in any field recomputes the button state
        // from every field.
        binding.inputOldPassword.getInputView().addTextChangedListener(passwordWatcher)
        binding.inputNewPassword.getInputView().addTextChangedListener(passwordWatcher)
        binding.inputConfirmPassword.getInputView().addTextChangedListener(passwordWatcher)

        binding.confirmButton.clickWithTrigger {
            submitPasswordChange()
        }

        // The activity is the lifecycle owner, so updates stop after destroy; only true triggers
        // logout, and false is ignored.
        viewModel.state.run {
            result.observe(this@ChangePasswordActivity) {
                if (it) forceLogoutAndExit()
            }
        }
    }

    /**
     * 提交更改密码请求
     */
    private fun submitPasswordChange() {
        // Checks run in order (old format, new format, confirm format, then match). The first
        // failure shows its toast and returns without a request.
        val oldPwd: String = binding.inputOldPassword.getContent()
        if (!SecurityUtils.isPassword(oldPwd)) {
            showToast(getString(R.string.d0))
            return
        }

        val newPwd: String = binding.inputNewPassword.getContent()
        if (!SecurityUtils.isPassword(newPwd)) {
            showToast(getString(R.string.J0))
            return
        }

        val confirmPwd: String = binding.inputConfirmPassword.getContent()
        if (!SecurityUtils.isPassword(confirmPwd)) {
            showToast(getString(R.string.J0))
            return
        }

        // The match check runs only after both values pass isPassword, so a badly formed confirm
        // value gets the format message rather than the mismatch one.
        if (newPwd != confirmPwd) {
            showToast(getString(R.string.f0))
            return
        }

        if (viewModel.isTwoFactorOpen) {
            // If no navigator is found, the safe call skips verification and nothing is submitted.
            val navigator = TwoFaNavigatorLocator.findNavigator(this)
            navigator?.startSingleVerification(
                supportFragmentManager,
                PkAnd2FAUnionParams(
                    singleVerificationParams = SingleVerificationParams(
                        authType = AuthType.AUTO,
                        smsType = SmsType.CHANGE_PASSWORD
                    )
                )
            , object : VerifyCallback { override fun onVerified(dialog: BasePageDialogFragment<*>, params: PkAnd2FAUnionOptions) {
                // The dialog is stored before the request so that forceLogoutAndExit can dismiss
                // it once the result arrives.
                this@ChangePasswordActivity.dialogFragment = dialog
                // If the verification returns no single-verification options, no password update
                // is sent.
                params.singleVerificationOptions?.let {
                    viewModel.updatePassword(
                        oldPassword = oldPwd,
                        newPassword = newPwd,
                        authType = it.authType,
                        code = it.authCode,
                    )
                }
            } })
        } else {
            // Without two-factor the change is not sent; the dialog's cancel button only closes
            // it, and its confirm button opens home through the resolver when one exists, then
            // finishes.
            val badFaHintDialog = TipDialog(
                this,
                getString(R.string.b0)
            )
            badFaHintDialog.setHeader(getString(R.string.c1))
            badFaHintDialog.setCancelable(true)
            badFaHintDialog.hideTipIcon(true)
            badFaHintDialog.hideCancelBtn(false)
            badFaHintDialog.setButtonOrientation(ButtonOrientation.HORIZONTAL)
            badFaHintDialog.setBtnTexts(getString(R.string.m0), getString(R.string.L0))
            badFaHintDialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
                override fun onCancelClick(view: View) {
                    badFaHintDialog.dismiss()
                }

                override fun onConfirmClick(view: View) {
                    badFaHintDialog.dismiss()
                    RegisterNavigatorResolver.resolve(this@ChangePasswordActivity)
                        ?.navigateToHome(this@ChangePasswordActivity)
                    finish()
                }
            })
            badFaHintDialog.show()
        }

    }

    /**
     * 输入值变化监听
     */
    private val passwordWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Example: old "a", new "b", confirm "" leaves the button disabled; typing into
            // confirm enables it.
            binding.confirmButton.isEnabled = binding.inputOldPassword.getContent()
                .isNotEmpty() && binding.inputNewPassword.getContent()
                .isNotEmpty() && binding.inputConfirmPassword.getContent().isNotEmpty()
            // The text colour follows the enabled state just set, so colour and clickability stay
            // in step.
            val res = if (binding.confirmButton.isEnabled) R.color.g else R.color.c
            val color = this@ChangePasswordActivity.getColorRes(res)
            binding.confirmButton.setTextColor(color)
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    override fun onDestroy() {
        // dismissAllowingStateLoss avoids the exception a normal dismiss throws after state has
        // been saved.
        dialogFragment?.dismissAllowingStateLoss()
        // Removes the watchers registered in initEvent.
        binding.inputOldPassword.getInputView().removeTextChangedListener(passwordWatcher)
        binding.inputNewPassword.getInputView().removeTextChangedListener(passwordWatcher)
        binding.inputConfirmPassword.getInputView().removeTextChangedListener(passwordWatcher)
        super.onDestroy()
    }

    /**
     * 执行强制登出
     */
    private fun forceLogoutAndExit() {
        // The order is: close the verification dialog, show the toast, clear the session, then
        // finish.
        dialogFragment?.dismissAllowingStateLoss()
        showToast(getString(R.string.a1))
        UserManager.getInstance().logoutWithoutApi()
        finish()
    }
}
