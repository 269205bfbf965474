/*
 * Shows a dialog that asks for an email verification code, sends that code through its view model,
 * and passes the entered code to a callback set by the caller. newInstance sets the params and
 * callback fields. onViewCreated then fills the label, wires the listeners and observes the send
 * result. When the result is true, a 60-second resend countdown starts under a literal key, and
 * onDismiss cancels it with that same key. Submitting does not close the dialog. The callback
 * receives the dialog so the caller can close it.
 */
package com.cloud.twofa.verify.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.cloud.lib.common.base.dialog.BasePageDialogFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.utils.countdown.CountdownUtils
import com.cloud.lib.common.utils.countdown.Ticker
import com.cloud.lib.common.widget.input.VerificationCodeInput
import com.cloud.lib.common.widget.input.common.OnInputListener
import com.cloud.twofa.R
import com.cloud.twofa.api.model.data.EmailVerificationParams
import com.cloud.twofa.databinding.TwofaVerifyDialogEmailVerificationBinding
import com.cloud.twofa.verify.viewmodel.EmailVerificationViewModel

/**
 * 邮箱验证Dialog
 */
class EmailVerificationDialogFragment : BasePageDialogFragment<TwofaVerifyDialogEmailVerificationBinding>() {

    override val viewModel: EmailVerificationViewModel by viewModels()
    private var emailLabelFormat = ""
    /**
     * This is null unless newInstance set it. In that case the label shows an empty email and
     * tapping resend does nothing.
     */
    private var params: EmailVerificationParams? = null
    /**
     * This runs on each submit tap with this dialog and the field's text.
     */
    private var submitCallback: ((BasePageDialogFragment<*>, String) -> Unit)? = null

    companion object {
        fun newInstance(
            params: EmailVerificationParams,
            submitCallback: (BasePageDialogFragment<*>, String) -> Unit
        ): EmailVerificationDialogFragment {
            return EmailVerificationDialogFragment().apply {
                this.params = params
                this.submitCallback = submitCallback
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
        observeEmailSent()
    }

    private fun setupViews() {
        emailLabelFormat = getString(R.string.twofa_email_verification_label)
        // If params is null, an empty string is put into the label format.
        binding.tvEmailLabel.text = String.format(emailLabelFormat, params?.email ?: "")
    }

    private fun setupListeners() {
        binding.apply {
            // 关闭按钮
            titlebar.setLeftClick {
                // The dismiss still goes through even if the fragment's state has already been
                // saved.
                dismissAllowingStateLoss()
            }

            // 邮箱验证码发送按钮
            inputEmailCode.setRightTextClick {
                // The request object comes from params, so the request is built by whoever creates
                // the dialog.
                params?.let { viewModel.sendEmailCode(it.emailRequest) }
            }

            inputEmailCode.setOnInputListener(object : OnInputListener {
                override fun onInput(content: String) {
                    binding.btnSubmit.isEnabled = content.isNotEmpty()
                }
            })

            // 提交按钮
            binding.btnSubmit.clickWithTrigger {
                submitCallback?.invoke(this@EmailVerificationDialogFragment, inputEmailCode.getText())
            }
        }
    }


    /**
     * 观察邮箱验证码发送成功
     */
    private fun observeEmailSent() {
        // The observer uses the fragment as its lifecycle owner. Only a true result starts the
        // countdown. A false result leaves the resend text as it is.
        viewModel.state.result.observe(this) { sent ->
            if (sent!!) {
                startCountdown("countdown_key_2fa_send_email", binding.inputEmailCode)
            }
        }
    }

    /**
     * The timer ticks every 1000 ms for 60000 ms. While it runs, the remaining count is shown and
     * resend is disabled. On finish, the resend label is restored and can be tapped again.
     */
    private fun startCountdown(key: String, input: VerificationCodeInput) {
        CountdownUtils.getInstance()
            .start(key, 1000, 60000, object : Ticker.OnTickListener {
                override fun onTick(leftCount: Int, interval: Long, isFinish: Boolean, ) {
                    if (!isFinish) {
                        input.setRightText(String.format(getString(R.string.twofa_resend_countdown), leftCount))
                        input.enableRightText(false)
                    } else {
                        input.setRightText(R.string.twofa_resend_code)
                        input.enableRightText(true)
                    }
                }
            })
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This key must match the literal used in observeEmailSent, or the timer would keep
        // running after the dialog closes.
        CountdownUtils.getInstance().cancel("countdown_key_2fa_send_email")
        super.onDismiss(dialog)
    }

    override fun showDialog(manager: FragmentManager?, tag: String?) {
        // The tag argument is ignored, so this dialog is always shown under its fixed class-name
        // tag.
        super.showDialog(manager, "EmailVerificationDialogFragment")
    }
}
