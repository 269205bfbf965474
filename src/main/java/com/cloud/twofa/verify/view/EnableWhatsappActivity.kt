/*
 * Screen for turning on WhatsApp two-factor authentication. It shows the user's phone, lets them
 * request an SMS code, and passes the typed code to the view model. The view model answers through
 * two observed streams in uiState: second after a code is sent, and first after enabling succeeds,
 * which closes the screen. Sending a code starts a keyed countdown that blocks the resend text
 * until it ends, and onDestroy cancels it with the same key.
 */
package com.cloud.twofa.verify.view

import com.cloud.lib.common.widget.input.common.OnInputListener
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.countdown.CountdownUtils
import com.cloud.lib.common.utils.countdown.Ticker
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.twofa.R
import com.cloud.twofa.databinding.TwofaVerifyActivityWhatsappEnableBinding
import com.cloud.twofa.verify.viewmodel.EnableWhatsappViewModel

/**
 * 启用Whatsapp流程
 */
@Route(path = "/twofa/whatsapp/enable")
class EnableWhatsappActivity : BaseMidActivity<TwofaVerifyActivityWhatsappEnableBinding>() {
    override val viewModel: EnableWhatsappViewModel by viewModels()
    /**
     * Names this screen's ticker in the shared CountdownUtils; start and cancel must use this same
     * key so onDestroy stops the right countdown.
     */
    private val countdownKey = "countdown_key_whatsapp_disable"
    override fun initEvent() {
        viewModel.uiState.second.observe(this) {
            showToast(R.string.code_sent)
            startCountdown()
        }
        viewModel.uiState.first.observe(this) {
            showToast(R.string.whatsapp_enabled)
            finish()
        }
    }

    override fun initView() {
        showPhoneNumber()
        setupListeners()
    }
    /**
     * 显示手机号
     */
    private fun showPhoneNumber() {
        // With no logged-in user the label keeps its layout text and is not formatted.
        val user = UserManager.getInstance().getUser() ?: return
        binding.tvWhatsappLabel.text = String.format(
            getString(R.string.whatsapp_phone_label), user.phone
        )
    }

    /**
     * 设置监听器
     */
    private fun setupListeners() {
        binding.titlebar.setLeftClick { finish() }
        // Tapping the input's right-hand text requests a code; the countdown then disables this
        // text so it cannot be tapped again until the countdown ends.
        binding.inputSmsCode.setRightTextClick { viewModel.sendSMSCode() }
        binding.inputSmsCode.setOnInputListener(object : OnInputListener {
            override fun onInput(content: String) {
                // Any non-empty code enables submit; length and format are not checked here.
                val enabled = content.isNotEmpty()
                // Writes the flag only when it changes, so each keystroke does not reassign the
                // same state.
                if (binding.btnSubmit.isEnabled != enabled) {
                    binding.btnSubmit.isEnabled = enabled
                }
            }
        })
        binding.btnSubmit.clickWithTrigger {
            // The result comes back through uiState.first in initEvent, which shows a toast and
            // finishes.
            viewModel.enableWhatsappAuth(binding.inputSmsCode.getText())
        }
    }

    /**
     * 开启倒计时
     */
    private fun startCountdown() {
        CountdownUtils.getInstance()
            .start(countdownKey, 1000, 60 * 1000, object : Ticker.OnTickListener {
                override fun onTick(leftCount: Int, interval: Long, isFinish: Boolean) {
                    // On the finishing tick the label returns to the send-code text and becomes
                    // tappable again; every earlier tick shows leftCount in the resend format and
                    // keeps the text disabled.
                    if (isFinish) {
                        binding.inputSmsCode.getRightTextView().setText(R.string.send_code)
                        binding.inputSmsCode.enableRightText(true)
                    } else {
                        binding.inputSmsCode.getRightTextView().text =
                            String.format(getString(R.string.countdown_resend_format), leftCount)
                        binding.inputSmsCode.enableRightText(false)
                    }
                }
            })
    }

    override fun onDestroy() {
        // Cancelled before super so the tick listener, which writes to binding views, stops
        // together with the activity.
        CountdownUtils.getInstance().cancel(countdownKey)
        super.onDestroy()
    }


}
