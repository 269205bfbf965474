/*
 * Password-reset screen at /loginv2/forgetpwd: the user enters an email, requests a code, then
 * submits the code with a new password through ForgetPwdViewModel. initContent shows an
 * information dialog with one phrase highlighted, then wires the inputs. Tapping the countdown
 * view runs a captcha through GeetestHelper. On success, a countdown starts and the view model is
 * asked to email a code along with the captcha's validate, challenge and seccode values. Every
 * input change recomputes whether the confirm button is enabled, and submission checks the
 * password format before resetting.
 */
package com.binance.cloud.login.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.cloud.login.R
import com.binance.cloud.login.databinding.LoginActivityForgetPwdBinding
import com.binance.cloud.login.viewmodel.ForgetPwdViewModel
import com.binance.common.library.base.simple.BaseSimpleActivity
import com.binance.common.library.utils.GeetestHelper
import com.cloud.lib.common.utils.countdown.CountdownUtils
import com.cloud.lib.common.utils.countdown.Ticker
import com.cloud.lib.uikit.dialog.TipDialog
import com.app.library.utils.DisplayUtils
import com.cloud.lib.common.ext.click

@Route(path = "/loginv2/forgetpwd")
class ForgetPwdActivity :
    BaseSimpleActivity<LoginActivityForgetPwdBinding, ForgetPwdViewModel>() {

    override fun onViewReady() {}
    override fun initData(bundle: Bundle?) {
    }

    override fun createViewModel(): ForgetPwdViewModel {
        return ForgetPwdViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.login_activity_forget_pwd
    }

    /**
     * The dialog is shown before the listeners are wired, so both happen whenever initContent
     * runs.
     */
    override fun initContent() {
        showAgreementDialog()
        bindListeners()
    }

    /**
     * Created on first use, which is the setOnGeeTestListener call in bindListeners.
     */
    private val geeTestHelper: GeetestHelper by lazy {
        GeetestHelper(this)
    }

    private fun bindListeners() {
        getBinding()!!.run {
            titlebar.setLeftClick { finish() }
            inputEmail.setListener {
                updateConfirmButton()
            }
            inputCode.getCountdownView().click {
                // An empty email shows a toast and skips the captcha, so no code request or
                // countdown starts.
                if (inputEmail.getContent().isEmpty()) {
                    showToastRes(R.string.email_empty_hint)
                } else {
                    geeTestHelper.startCaptchaFlow()
                }
            }
            inputCode.setListener {
                updateConfirmButton()
            }
            inputPwd.setListener {
                updateConfirmButton()
            }
            btnConfirm.click {
                with(DisplayUtils.getInstance()) {
                    val email = inputEmail.getContent()
                    val pwd = inputPwd.getContent()
                    val code = inputCode.getContent()
                    // The enabled state only guarantees non-empty fields, so the password format
                    // is checked here and a bad password never reaches resetPassword.
                    if (!isPasswordValid(pwd)) {
                        showToastRes(R.string.password_format_error)
                        return@click
                    }
                    viewModel.resetPassword(email, pwd, code)
                }
            }
            // Captcha passed: start the resend countdown and request the email code
            geeTestHelper.setOnGeeTestListener { map ->
                startSmsCountdown()
                // Each of the three map entries is cast to String, so a missing or non-String
                // entry throws at this point, after the countdown has already started.
                viewModel.sendEmailCode(
                    this@ForgetPwdActivity, inputEmail.getContent(),
                    map["validate"] as String,
                    map["challenge"] as String,
                    map["seccode"] as String
                )
            }
        }
    }

    private fun showAgreementDialog() {
        buildAgreementDialog()
    }

    private fun buildAgreementDialog() {
        val prefix = getString(R.string.forget_pwd_dialog_content)
        val user_agreement = getString(R.string.forget_pwd_dialog_highlight)
        val content = SpannableString(prefix)

        // If the highlight text is absent from the prefix, indexOf returns -1 and setSpan throws
        // on the negative start. For example, a match at index 10 with length 5 styles characters
        // 10 up to 15.
        val startIndex = prefix.indexOf(user_agreement)
        val endIndex = startIndex + user_agreement.length

        content.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(this, R.color.highlight)
            ), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        content.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // content.toString() drops the spans; the styled text is supplied separately through
        // setContentText.
        TipDialog(this, content.toString(), R.drawable.forget_pwd_dialog_icon).apply {
            setHeader(getString(R.string.forget_pwd_dialog_title))
            setContentText(content)
            hideCancelBtn(true)
            // Only the confirm label is given. The cancel button is hidden with an empty handler,
            // and confirming just cancels the dialog.
            setBtnTexts(getString(R.string.forget_pwd_dialog_confirm), "")
            setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
                override fun onConfirmClick(view: View) {
                    cancel()
                }

                override fun onCancelClick(view: View) {
                }
            })
            show()
        }
    }

    // The confirm button is enabled only when email, code and password are all filled in
    private fun updateConfirmButton() {
        with(getBinding()!!.btnConfirm) {
            isEnabled = getBinding()!!.inputEmail.getContent().isNotEmpty() && getBinding()!!.inputCode.getContent().isNotEmpty() && getBinding()!!.inputPwd.getContent().isNotEmpty()
        }
    }

    /**
     * Passes the key "key_register_countdown_sms", 1000 and 60 * 1000L to CountdownUtils. Each
     * tick updates the code input's countdown view.
     */
    fun startSmsCountdown() {
        CountdownUtils.getInstance().start("key_register_countdown_sms", 1000, 60 * 1000L,
            object : Ticker.OnTickListener {
                override fun onTick(leftCount: Int, intervel: Long, isFinish: Boolean) {
                    // While not finished, the view is disabled so a code cannot be requested again
                    // mid-countdown. Finishing restores the get-code text and re-enables the view.
                    if (isFinish) {
                        getBinding()!!.inputCode.getCountdownView().setText(
                            getString(
                                R.string.countdown_get_code
                            )
                        )
                        getBinding()!!.inputCode.getCountdownView().isEnabled = true
                    } else {
                        getBinding()!!.inputCode.getCountdownView().isEnabled = false
                        // countdown_format receives leftCount as its only argument.
                        getBinding()!!.inputCode.getCountdownView().text =
                            String.format(getString(R.string.countdown_format), leftCount)
                    }
                }
            })
    }
}
