/*
 * Turns off WhatsApp two-factor sign-in once the user enters a code sent to their email. initView
 * fills the email label from the signed-in user and wires the title bar, resend text, code field
 * and submit button to the view model. initEvent watches the two LiveData in the view model's
 * state pair: the first fires after a code is sent and starts a 60-second resend countdown, and
 * the second fires after disabling succeeds and closes the screen. The countdown runs under one
 * fixed key, which onDestroy cancels.
 */
package com.cloud.twofa.verify.view

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.countdown.CountdownUtils
import com.cloud.lib.common.utils.countdown.Ticker
import com.cloud.lib.common.widget.input.common.OnInputListener
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.twofa.R
import com.cloud.twofa.databinding.TwofaVerifyActivityWhatsappDisableBinding
import com.cloud.twofa.verify.viewmodel.DisableWhatsappViewModel

@Route(path = "/twofa/whatsapp/disable")
class DisableWhatsappActivity :
    BaseMidActivity<TwofaVerifyActivityWhatsappDisableBinding>() {

    override val viewModel: DisableWhatsappViewModel by viewModels()
    /**
     * startCountdown and onDestroy both use this key, so the cancel stops the same timer that was
     * started.
     */
    private val countdownKey = "countdown_key_whatsapp_disable"

    override fun initView() {
        bindWhatsappLabel()
        setupListeners()
    }

    private fun bindWhatsappLabel() {
        // If no user is signed in, the label keeps whatever text the layout gives it.
        UserManager.getInstance().getUser()?.let {
            binding.tvWhatsappLabel.text = String.format(getString(R.string.twofa_whatsapp_disable_email_label), it.email)
        }
    }

    private fun setupListeners() {
        binding.titlebar.setLeftClick { finish() }

        binding.inputEmailCode.setRightTextClick {
            viewModel.sendEmailCode()
        }

        binding.inputEmailCode.setOnInputListener(object : OnInputListener {
            override fun onInput(content: String) {
                val canSubmit = content.isNotEmpty()
                // The enabled state is written only when it changes, not on every keystroke.
                if (binding.btnSubmit.isEnabled != canSubmit) {
                    binding.btnSubmit.isEnabled = canSubmit
                }
            }
        })

        binding.btnSubmit.clickWithTrigger {
            // The code field's current text is sent as is; the listener above enables this button
            // only while that text is non-empty.
            viewModel.disableWhatsappAuth(binding.inputEmailCode.getText())
        }
    }

    override fun initEvent() {
        viewModel.state.first.observe(this) {
            showToast(this, R.string.twofa_code_sent)
            startCountdown()
        }
        viewModel.state.second.observe(this) {
            showToast(this, R.string.twofa_whatsapp_disabled)
            finish()
        }
    }

    fun startCountdown() {
        // The timer ticks every 1000 ms for 60000 ms. While it runs, the resend text shows the
        // remaining count and cannot be tapped. When it finishes, the resend label comes back and
        // can be tapped again.
        CountdownUtils.getInstance().start(countdownKey, 1000, 60000, object : Ticker.OnTickListener {
            override fun onTick(leftCount: Int, interval: Long, isFinish: Boolean) {
                if (!isFinish) {
                    binding.inputEmailCode.getRightTextView().setText(String.format(getString(R.string.twofa_resend_countdown), leftCount))
                    binding.inputEmailCode.enableRightText(false)
                } else {
                    binding.inputEmailCode.getRightTextView().setText(R.string.twofa_resend_code)
                    binding.inputEmailCode.enableRightText(true)
                }
            }
        })
    }

    override fun onDestroy() {
        // The timer is cancelled before super so that its ticks stop writing to the binding of a
        // destroyed activity.
        CountdownUtils.getInstance().cancel(countdownKey)
        super.onDestroy()
    }
}
