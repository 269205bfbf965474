/*
 * Runs the email-code step of registration: it sends a code to the address in registerParams, lets
 * the user type or paste it, and checks it through RegisterVerifyEmailViewModel. initView sets up
 * the screen and then requests the first code. Each emission of the view model's message starts a
 * 60-second countdown that locks the resend button. Its verifyResult either clears the boxes or
 * passes registerParams, now carrying the code, to the phone-input route. The countdown lives in
 * the shared CountdownUtils instance under countdownKey, so it is cancelled during setup and again
 * in onDestroy.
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
import com.cloud.auth.register.viewmodel.RegisterVerifyEmailViewModel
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
import com.cloud.lib.uikit.ext.setSize
import com.cloud.lib.uikit.input.NuiVerifyCodeInput
import com.cloud.lib.uikit.input.common.NumberInputUtils
import com.cloud.twofa.api.model.verify.request.SendEmailRequest
import com.binance.cloud.twofa.api.type.EmailType
import com.cloud.lib.common.utils.countdown.CountdownUtils
import com.cloud.lib.common.utils.countdown.Ticker

@Route(path = "/auth/register/verifyEmail")
class RegisterVerifyEmailActivity : BaseMidActivity<AuthActivityRegisterVerifyEmailBinding>() {
    private val verifyEmailViewModel by viewModels<RegisterVerifyEmailViewModel>()

    /**
     * Filled by the ARouter injector from the launching intent's extra. When it is null,
     * onComplete skips verification and resendEmailCode sends a null email and verifyToken.
     */
    @JvmField
    @Autowired(name = "page_key_auth_register_params")
    var registerParams: RegisterParams? = null

    /**
     * Start and cancel must pass this same key to reach the same countdown in the shared
     * CountdownUtils instance.
     */
    private val countdownKey = "key_countdown_register_send_email_code"
    /**
     * Set in initEmailPrompt; every countdown tick builds the resend label from it.
     */
    private var resendText = ""

    private fun initListeners() {
        binding.titleBar.setLeftIconClick {
            finish()
        }

        binding.titleBar.setRightIconClick {
            RegisterEventUtils.postProcessClose(this)
        }

        binding.inputCode.setInputListener(object : NuiVerifyCodeInput.InputListener {
            override fun onTextChange(content: String) {

            }

            // Fires once every box is filled; verification reads binding.inputCode.result rather
            // than content.
            override fun onComplete(content: String) {
                registerParams?.let {
                    verifyEmailViewModel.verifyEmailCode(it, binding.inputCode.result)
                }
            }

        })

        binding.tvResend.clickWithTrigger {
            resendEmailCode()
        }

        binding.tvPaste.clickWithTrigger {
            pasteFromClipboard()
        }
    }

    private fun initEmailPrompt() {
        resendText = getString(R.string.p)

        // Clears any countdown already held under countdownKey, so the resend label starts in its
        // default state.
        sendCodeCountdownCancel()
        setupContactLink()

        binding.run {
            titleBar.run {
                rightIconView.setSize(getDimenPxRes(R.dimen.lib_dimen_24))
            }
            tvEmailPrompt.text = String.format(getString(R.string.d), registerParams?.email)
        }
    }

    override fun initEvent() {
        verifyEmailViewModel.run {
            stateHolder.run {
                // Each emission is handled as a completed send: a toast, then the resend lock.
                message.observe(this@RegisterVerifyEmailActivity) {
                    showToast(this@RegisterVerifyEmailActivity, R.string.v)
                    sendCodeCountdownStart()
                }

                verifyResult.observe(this@RegisterVerifyEmailActivity) { verifyRegisterResponse ->
                    if (verifyRegisterResponse == null) {
                        binding.inputCode.clearAll()
                    } else if (verifyRegisterResponse.verifyResult) {
                        Router.path("/auth/register/inputPhone")
                            .withParcelable("page_key_auth_register_params", registerParams?.apply {
                                emailCode = binding.inputCode.result
                            })
                            .navigation(this@RegisterVerifyEmailActivity) {
                                // This screen closes from the callback handed to navigation.
                                finish()
                            }
                    } else {
                        showToast(this@RegisterVerifyEmailActivity, com.cloud.auth.R.string.f)
                        binding.inputCode.clearAll()
                    }
                }
            }

        }

        // A process-close event or a registration-success event also closes this screen.
        RegisterEventUtils.observeProcessClose(this) {
            finish()
        }

        RegisterEventUtils.getRegisterSuccessEvent().observeInLifecycle(this, block = {
            finish()
        })
    }

    /**
     * Order matters: initEmailPrompt sets resendText and cancels any stale countdown before
     * resendEmailCode can lead to a message that starts a new one.
     */
    override fun initView() {
        initEmailPrompt()
        initListeners()
        resendEmailCode()
        TrRegisterTracker.trackRegisterEmailCodePageView()
    }

    override val viewModel: RegisterVerifyEmailViewModel
        get() = verifyEmailViewModel

    /**
     * The countdown is cancelled so that no later tick touches this activity's binding views.
     */
    override fun onDestroy() {
        sendCodeCountdownCancel()
        super.onDestroy()
    }

    private fun setupContactLink() {
        TextSpanUtils.setColorSpanText(
            this,
            binding.tvContactUs,
            getString(R.string.c),
            listOf({
                // If hybridApiService returns null, tapping the link does nothing.
                val service = hybridApiService()
                if (service != null) {
                    service.open(
                        this,
                        "https://www.support.example/chat",
                        false,
                        "",
                        service.bardActivity_PROGRESS,
                        true
                    )
                }
            }),
            R.color.colorPrimary,
            spanStyleRes = R.style.a
        )
    }

    /**
     * Clipboard text "123456" is accepted; "12a4" or empty text leaves the boxes untouched.
     */
    private fun pasteFromClipboard() {
        val content = CopyUtils.getClipboardFirstContent(this).toString()
        //是否为空
        if (content.isEmpty()) return
        //是否为数字
        if (!NumberInputUtils.isDigitsOnly(content)) {
            return
        }

        // Each character goes into the first still empty code box
        val chars = content.toCharArray()
        // Example: with boxes 1 and 2 filled and clipboard "789", the digits go into boxes 3, 4
        // and 5. Once every box is full, the remaining characters are dropped.
        for (item in chars) {
            for (editText in binding.inputCode.verityCodeEditTexts) {
                val text = editText.text
                if (text == null || text.isEmpty()) {
                    editText.setText(item.toString())
                    break
                }
            }
        }
    }

    /**
     * Tracks the click, then requests a NEW_REGISTER email; the outcome reaches the screen through
     * stateHolder.message, observed in initEvent.
     */
    private fun resendEmailCode() {
        TrRegisterTracker.trackRegisterEmailCodeResendClick()
        verifyEmailViewModel.sendEmailCode(
            this, SendEmailRequest(
                type = EmailType.NEW_REGISTER,
                email = registerParams?.email,
                verifyToken = registerParams?.verifyToken
            )
        )
    }

    // Locks the resend button for one minute, ticking every second
    private fun sendCodeCountdownStart() {
        // Ticks every 1000 ms over 60000 ms in total.
        CountdownUtils.instance.start(
            countdownKey,
            1000L,
            60000L,
            object : Ticker.OnTickListener {
                override fun onTick(leftCount: Int, interval: Long, isFinish: Boolean) {
                    // The final tick re-enables the button with the primary color and medium font.
                    // Every other tick keeps it disabled and shows resendText plus leftCount, e.g.
                    // "(42s)" when leftCount is 42.
                    if (isFinish) {
                        binding.tvResend.run {
                            setTextColor(getColorRes(R.color.colorPrimary))
                            typeface = getFontPlexMedium()
                            text = resendText
                            isEnabled = true
                        }
                    } else {
                        binding.tvResend.run {
                            isEnabled = false
                            setTextColor(getColorRes(R.color.colorDisabled))
                            typeface = getFontPlexRegular()
                            text = resendText + "(" + leftCount + "s)"
                        }
                    }
                }
            }
        )
    }

    /**
     * Safe to call when no countdown is running, since both setup and onDestroy call it.
     */
    private fun sendCodeCountdownCancel() {
        CountdownUtils.instance.cancel(countdownKey)
    }

}
