/*
 * Runs the password-reset screen, where the user enters an email, a code sent to that email and a
 * new password. Tapping the countdown view starts the Geetest captcha, and its result goes through
 * the listener to viewModel.sendEmailCode. The view model's authToken LiveData then starts or
 * cancels a 60-second resend countdown. Each input edit recomputes whether confirm is enabled, and
 * confirm checks the password rule before calling resetPassword. The countdown key
 * "login_key_countdown_email" is shared by initEvent, startCountdown and onDestroy.
 */
package com.cloud.login.view

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.api.model.WithdrawForbiddenModel
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.GeetestHandler
import com.cloud.lib.common.utils.isEmail
import com.cloud.lib.common.utils.countdown.CountdownUtils
import com.cloud.lib.common.utils.countdown.Ticker
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.dialog.TipDialog
import com.binance.cloud.login.R
import com.cloud.login.api.data.ForgetPswParam
import com.cloud.login.databinding.LoginActivityForgetPasswordBinding
import com.cloud.login.viewmodel.ForgetPasswordViewModel

@Route(path = "/login2/forget_password")
class ForgetPasswordActivity : BaseMidActivity<LoginActivityForgetPasswordBinding>() {

    /**
     * ARouter injection fills this from the "params" intent extra, so it can be null; initView
     * then leaves the email field empty.
     */
    @Autowired(name = "params")
    @JvmField
    var forgetPswParam: ForgetPswParam? = null

    private val forgetPasswordViewModel by viewModels<ForgetPasswordViewModel>()

    val geetestHandler: GeetestHandler by lazy{
        GeetestHandler(this, lifecycleScope)
    }

    override val viewModel: ForgetPasswordViewModel
        get() = forgetPasswordViewModel

    override fun initEvent() {
        // A non-null token means a code was sent, so the resend countdown starts; null cancels any
        // running countdown under the same key.
        viewModel.authToken.observe(this) {
            if (it == null) {
                CountdownUtils.getInstance().cancel("login_key_countdown_email")
            } else {
                startCountdown()
            }
        }
    }

    override fun initView() {
        val forbiddenHours = WithdrawForbiddenModel.resetPwdForbiddenHours
        binding.tvForbiddenTip.text = getString(R.string.forbidden_tip).format(forbiddenHours)

        showForbiddenDialog(forbiddenHours)

        bindListeners()

        // Prefilling only happens for a non-empty, well-formed email; otherwise the generic code
        // tip is shown.
        val email = forgetPswParam?.email ?: ""
        if (email.isNotEmpty() && email.isEmail()) {
            binding.inputEmail.getInputView().setText(email)
            binding.tvCodeTip.text = getString(R.string.email_code_tip, email)
        } else {
            binding.tvCodeTip.text = getString(R.string.code_tip_default)
        }
    }

    private fun bindListeners() {
        binding.titlebar.setLeftClick {
            finish()
        }
        binding.inputEmail.setListener {
            refreshConfirmButton()
            // The tip text follows every edit, so it shows the typed address only while it passes
            // isEmail.
            if (it.isNotEmpty() && it.isEmail()) {
                binding.tvCodeTip.text = getString(R.string.email_code_tip, it)
            } else {
                binding.tvCodeTip.text = getString(R.string.code_tip_default)
            }
        }
        binding.inputCode.setListener {
            refreshConfirmButton()
        }
        binding.inputPwd.setListener {
            refreshConfirmButton()
        }
        binding.inputCode.getCountdownView().clickWithTrigger {
            // Only emptiness is checked here, so a malformed email still reaches the captcha and
            // sendEmailCode.
            if (binding.inputEmail.getContent().isEmpty()) {
                showToast(R.string.email_empty_tip)
                return@clickWithTrigger
            }
            // The captcha result comes back through the listener set in this method, which sends
            // the email code.
            geetestHandler.startGeetest()
        }
        binding.btnConfirm.clickWithTrigger {
            // The password rule is enforced only on tap; refreshConfirmButton checks just that the
            // fields are non-empty.
            if (!SecurityUtils.isPassword(binding.inputPwd.getContent())) {
                showToast(R.string.password_invalid_tip)
                return@clickWithTrigger
            }
            viewModel.resetPassword(binding.inputEmail.getContent(),
                binding.inputPwd.getContent(),
                binding.inputCode.getContent())
        }
        geetestHandler.setOnGeeTestListener(object : GeetestHandler.OnGeeTestListener {
            override fun onGeeTestListener(params: Map<String, String>) {
                // Missing captcha keys are sent as empty strings rather than aborting the request.
                viewModel.sendEmailCode(this@ForgetPasswordActivity,
                    binding.inputEmail.getContent(),
                    params["validate"] ?: "",
                    params["challenge"] ?: "",
                    params["seccode"] ?: ""
                )
            }
        })
    }

    private fun startCountdown() {
        // Ticks every 1000 ms for 60 * 1000 ms, so leftCount counts down through countdown_format
        // while the view stays disabled. On the finishing tick it shows resend_code and is enabled
        // again.
        CountdownUtils.getInstance().start(
            "login_key_countdown_email",
            1000, 60 * 1000,
            object : Ticker.OnTickListener {
                override fun onTick(leftCount: Int, intervel: Long, isFinish: Boolean) {
                    if (isFinish) {
                        binding.inputCode.getCountdownView().text = getString(R.string.resend_code)
                        binding.inputCode.getCountdownView().isEnabled = true
                    } else {
                        binding.inputCode.getCountdownView().text = getString(R.string.countdown_format).format(leftCount)
                        binding.inputCode.getCountdownView().isEnabled = false
                    }
                }
            })
    }

    fun refreshConfirmButton() {
        // All three fields must be non-empty; a single empty field, such as the code, keeps the
        // button disabled.
        binding.btnConfirm.isEnabled = (binding.inputEmail.getContent().isNotEmpty()
                && binding.inputCode.getContent().isNotEmpty()
                && binding.inputPwd.getContent().isNotEmpty())
    }

    override fun onDestroy() {
        geetestHandler.destroy()
        // Cancelling the shared key stops ticks that would otherwise keep writing to this
        // activity's views.
        CountdownUtils.getInstance().cancel("login_key_countdown_email")
        super.onDestroy()
    }

    fun showForbiddenDialog(forbiddenHours: String) {
        val content = getString(R.string.forbidden_tip).format(forbiddenHours)
        val contentHour = getString(R.string.forbidden_hours_highlight).format(forbiddenHours)
        var tipContent = SpannableString(content)
        try {
            // 提取要变色的文本片段并变色
            val quoteStart = content.indexOf(contentHour)
            val quoteEnd = quoteStart + contentHour.length

            // 将文本部分设置为变色
            tipContent.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.Color_TextLink)),
                quoteStart,
                quoteEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tipContent.setSpan(
                StyleSpan(Typeface.BOLD),
                quoteStart,
                quoteEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // The constructor receives the plain string; setContentText below supplies the styled
        // spannable.
        val tipDialog = TipDialog(this, tipContent.toString(), R.drawable.nui_il_general_warning)
        tipDialog.setHeader(getString(R.string.forbidden_dialog_title))
        tipDialog.setContentText(tipContent)
        tipDialog.hideCancelBtn(true)
        // The cancel text is empty because the cancel button is hidden above, so only confirm
        // closes the dialog.
        tipDialog.setBtnTexts(getString(R.string.forbidden_dialog_confirm), "")
        tipDialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
            override fun onConfirmClick(v: View) {
                tipDialog.cancel()
            }

            override fun onCancelClick(v: View) {
            }
        })
        tipDialog.show()
    }
}
