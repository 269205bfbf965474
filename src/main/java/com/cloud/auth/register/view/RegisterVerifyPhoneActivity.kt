/*
 * Runs the SMS code step of registration. Opening the screen requests a code at once. Each send
 * result that arrives shows a toast and starts a 60-second countdown, which disables the resend
 * link until it ends. Typed or pasted digits fill the code boxes, and completing the input asks
 * the view model to verify the code. A positive result copies the code and challenge token into
 * the shared registration parameters, opens the password page and finishes this screen. Shared
 * close and success events also finish it, and the countdown is held under one string key in a
 * shared timer instance.
 */
package com.cloud.auth.register.view

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.hybrid.api.hybridApiService
import com.cloud.auth.R
import com.cloud.auth.databinding.AuthActivityRegisterVerifyEmailBinding
import com.cloud.auth.register.model.data.RegisterParams
import com.cloud.auth.register.utils.RegisterEventUtils
import com.cloud.auth.register.viewmodel.RegisterVerifyPhoneViewModel
import com.cloud.lib.common.eventbus.Event
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.getDimenPxRes
import com.cloud.lib.common.ext.getFontPlexMedium
import com.cloud.lib.common.ext.getFontPlexRegular
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrRegisterTracker
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.CopyUtils
import com.cloud.lib.common.utils.TextSpanUtils
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.ext.setIconSize
import com.cloud.lib.uikit.input.NuiVerifyCodeInput
import com.cloud.lib.uikit.input.common.NumberInputUtils
import com.cloud.twofa.api.model.verify.request.SendSMSRequest
import com.cloud.lib.common.utils.countdown.CountdownUtils
import com.cloud.lib.common.utils.countdown.Ticker
import sms.SmsType

@Route(path = "/auth/register/verifyPhone")
class RegisterVerifyPhoneActivity : BaseMidActivity<AuthActivityRegisterVerifyEmailBinding>() {

    @JvmField
    @Autowired(name = "page_key_auth_register_params")
    var registerParams: RegisterParams? = null

    override val viewModel by viewModels<RegisterVerifyPhoneViewModel>()
    /**
     * Starting, cancelling on setup and cancelling in onDestroy all use this one key, so they act
     * on the same timer.
     */
    private val countdownKey = "key_countdown_register_send_phone_code"
    private var resendText = ""

    /**
     * setupViews fills resendText before the first send; the countdown starts only when a send
     * result arrives through emailCode.
     */
    override fun initView() {
        setupViews()
        bindListeners()
        onResendClick()
        TrRegisterTracker.trackRegisterPhoneCodePageView()
    }

    override fun initEvent() {
        with(viewModel.stateHolder) {
            // Every emitted send result restarts the 60-second countdown.
            emailCode.observe(this@RegisterVerifyPhoneActivity) {
                showToast(R.string.resend_success_phone)
                startCountdown()
            }
            verifyResult.observe(this@RegisterVerifyPhoneActivity) { verifyResult ->
                when {
                    // A null result only empties the boxes, with no toast or navigation.
                    verifyResult == null -> binding.inputCode.clearAll()
                    verifyResult.verifyResult -> {
                        Router.path("/auth/register/createPassword")
                            .withParcelable("page_key_auth_register_params", registerParams?.apply {
                                smsCode = binding.inputCode.result
                                challengeToken = verifyResult.challengeToken
                            }).navigation(this@RegisterVerifyPhoneActivity) { finish() }
                    }

                    else -> {
                        showToast(R.string.register_error_otpincorrect)
                        binding.inputCode.clearAll()
                    }
                }
            }
        }
        RegisterEventUtils.observeProcessClose(this) { finish() }
        run {
            RegisterEventUtils.getRegisterSuccessEvent().observeInLifecycle(this@RegisterVerifyPhoneActivity) { finish() }
        }
    }

    private fun setupViews() {
        resendText = getString(R.string.b2b_regist_resend)
        // Clears any timer still registered under this key before the first send can start a new
        // one.
        CountdownUtils.instance.cancel(countdownKey)
        setupContactLink()

        with(binding) {
            titleBar.rightIconView.setIconSize(getDimenPxRes(R.dimen.nui_space_30))
            tvTitle.text = getString(R.string.verification_code)
            tvEmailPrompt.text = String.format(getString(R.string.phone_verification_hint), "+90 ${registerParams?.phoneNumber}")
        }
    }

    private fun bindListeners() {
        with(binding) {
            titleBar.setLeftIconClick {
                finish()
            }

            titleBar.setRightIconClick {
                RegisterEventUtils.postProcessClose(this@RegisterVerifyPhoneActivity)
            }

            inputCode.setInputListener(object : NuiVerifyCodeInput.InputListener {
                override fun onTextChange(content: String) {
                }

                // Verification uses the input's full result, not the content argument.
                override fun onComplete(content: String) {
                    registerParams?.let {
                        viewModel.verifySMSCode(it, binding.inputCode.result)
                    }
                }
            })

            tvResend.clickWithTrigger {
                onResendClick()
            }

            tvPaste.clickWithTrigger {
                onPasteClick()
            }
        }
    }

    private fun onPasteClick() {
        // Despite its name, this holds the raw clipboard text.
        val isVerificationCode = CopyUtils.getClipboardFirstContent(this).toString()

        // Empty or non-digit text is rejected, so no box ever receives a letter.
        if (isVerificationCode.isEmpty() || !NumberInputUtils.isDigitsOnly(isVerificationCode)) return

        // Put each pasted character into the next empty code box
        for (char in isVerificationCode.toCharArray()) {
            // Each character goes into the first empty box. If boxes already hold 2 digits,
            // pasting "1234" continues from box 3, and characters left over once every box is
            // filled are dropped.
            for (text in binding.inputCode.verityCodeEditTexts) {
                if (text.text.isNullOrEmpty()) {
                    text.setText(char.toString())
                    break
                }
            }
        }
    }

    private fun onResendClick() {
        TrRegisterTracker.trackRegisterPhoneCodeResendClick()
        requestSmsCode()
    }

    private fun requestSmsCode() {
        // Sends a fixed "90" code and the phone number, or an empty string when params are
        // missing, with a verifyToken that may be null.
        viewModel.sendSMSCode(
            this,
            SendSMSRequest(
                SmsType.NEW_REGISTER,
                "90", registerParams?.phoneNumber ?: "", registerParams?.verifyToken)
        )
    }

    private fun startCountdown() {
        // The timer ticks every 1000 ms over 60000 ms. With leftCount 42, the link reads
        // resendText followed by "(42s)".
        CountdownUtils.instance.start(
            countdownKey,
            interval = 1000L,
            millisInFuture = 60000L,
            object : Ticker.OnTickListener {
                override fun onTick(leftCount: Int, interval: Long, isFinish: Boolean) {
                    with(binding) {
                        // The final tick restores the enabled colour, font and plain text.
                        if (isFinish) {
                            tvResend.setTextColor(getColorRes(R.color.colorPrimary))
                            tvResend.typeface = getFontPlexMedium()
                            tvResend.text = resendText
                            tvResend.isEnabled = true
                        } else {
                            tvResend.isEnabled = false
                            tvResend.setTextColor(getColorRes(R.color.colorDisabled))
                            tvResend.typeface = getFontPlexRegular()
                            tvResend.text = resendText + "(" + leftCount + "s)"
                        }
                    }
                }
            }
        )
    }


    override fun onDestroy() {
        // Cancelling before super stops the ticker from updating views after this screen is
        // destroyed.
        CountdownUtils.instance.cancel(countdownKey)
        super.onDestroy()
    }

    private fun setupContactLink() {
        TextSpanUtils.setColorSpanText(
            this,
            binding.tvContactUs,
            getString(R.string.contact_us_ask_both),
            listOf(
                {
                    // The span's only click action opens support chat through the hybrid service;
                    // when no service is available, the click does nothing.
                    hybridApiService()?.let { service ->
                        service.open(this, "https://www.support-desk.example/chat", false, "", service.bardActivity_PROGRESS, true)
                    }
                }
            ),
            R.color.colorPrimary,
            spanStyleRes = R.style.NuiTextControl1
        )
    }
}
