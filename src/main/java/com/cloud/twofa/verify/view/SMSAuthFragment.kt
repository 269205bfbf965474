/*
 * Shows a screen that collects an SMS code for one two-factor verification step. The code path
 * starts in create, which stores the params, callbacks and autoSend flag on the new instance. A
 * code is sent through viewModel.sendSMSCode, either automatically on first visibility or when the
 * resend text is tapped. When enableResult emits true, a 60-second countdown locks the resend
 * text. Submit either runs quickLogin, whose sendSuccess result ends the flow, or hands the code
 * to submitCallback.
 */
package com.cloud.twofa.verify.view

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.cloud.lib.common.router.Router
import com.binance.cloud.twofa.api.type.AuthType
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.AuthProcessor
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.monitor.sensors.event.FeatureTrackEvent
import com.cloud.lib.common.utils.countdown.CountdownUtils
import com.cloud.lib.common.utils.countdown.Ticker
import com.cloud.lib.common.widget.input.VerificationCodeInput
import com.cloud.lib.common.widget.input.common.OnInputListener
import com.cloud.twofa.R
import com.cloud.twofa.api.model.data.SingleVerificationOptions
import com.cloud.twofa.api.model.data.SingleVerificationParams
import com.cloud.twofa.api.model.verify.response.SMSResponse
import com.cloud.twofa.databinding.TwofaVerifyFragmentSmsAuthBinding
import com.cloud.twofa.verify.viewmodel.SingleVerificationViewModel

class SMSAuthFragment : BaseBindingFragment<TwofaVerifyFragmentSmsAuthBinding>() {

    /**
     * The view model is scoped to this fragment, and the viewModel getter resolves it lazily on
     * first access.
     */
    private val viewModelLazy = viewModels<SingleVerificationViewModel>()

    override val viewModel: SingleVerificationViewModel
        get() = viewModelLazy.value

    /**
     * These fields are set only by create; if params is null, nothing is sent, no label is set and
     * submit falls through to submitCallback.
     */
    private var params: SingleVerificationParams? = null
    private var autoSend = false
    private var finishCallback: (() -> Unit)? = null
    private var switchToPasskeyCallback: (() -> Unit)? = null
    private var submitCallback: ((SingleVerificationOptions) -> Unit)? = null

    override fun initView() {
        setupViews()
        setupListeners()
    }

    override fun initEvent() {
        viewModel.stateHolder.run {
            // Only true starts the countdown; false leaves the resend text unchanged.
            enableResult.observe(this@SMSAuthFragment) {
                if (it) {
                    startCountdown(
                        COUNTDOWN_KEY_2FA_SEND_SMS,
                        binding.inputSmsCode
                    )
                }
            }
            smsResponse.observe(this@SMSAuthFragment) {
                // Only the Toko site picks its label from the send response; the TR label is set
                // once in setupViews.
                if (AppProfile.site == AppProfile.Site.Toko) {
                    showSmsLabel(it)
                }
            }
            // The quick-login flag is cleared whatever the result, and finishCallback runs in both
            // branches.
            sendSuccess.observe(this@SMSAuthFragment) { success ->
                AuthProcessor.isInQuickLogin = false
                // On failure the session is dropped locally before navigating to the login route.
                if (!success) {
                    // 失败时本地登出并返回登录页
                    UserManager.getInstance().logoutWithoutApi()
                    finishCallback?.invoke()
                    Router.path("/loginv2/login").navigation(requireContext())
                } else {
                    finishCallback?.invoke()
                }
            }
        }
    }

    override fun onVisibleFirst() {
        // The code is sent once here; any later send comes from the resend tap.
        if (autoSend) {
            params?.let {
                viewModel.sendSMSCode(it.constructSMSRequest())
            }
        }
    }

    private fun setupViews() {
        params?.let { params ->
            // 显示手机号
            params.phone?.let { phone ->
                if (AppProfile.site == AppProfile.Site.TR) {
                    // On other sites the label keeps its layout text until showSmsLabel replaces
                    // it.
                    binding.tvSmsLabel.text = String.format(getString(R.string.sms_label_tr), phone)
                }
            }
            binding.tvSwitchToPasskey.isVisible = params.isPasskeyVisible
        }
    }

    private fun setupListeners() {
        binding.inputSmsCode.setOnInputListener(object : OnInputListener {
            override fun onInput(content: String) {
                // Submit is enabled by any non-empty input; no length is checked here.
                binding.btnSubmit.isEnabled = content.isNotEmpty()
            }
        })
        binding.inputSmsCode.setRightTextClick {
            params?.let { viewModel.sendSMSCode(it.constructSMSRequest()) }
        }

        binding.tvSwitchToPasskey.clickWithTrigger {
            switchToPasskeyCallback?.invoke()
        }

        binding.btnSubmit.clickWithTrigger {
            FeatureTrackEvent.track2FA(AuthType.SMS.value)
            // sms验证
            if (params?.isQuickLogin == true) {
                viewModel.quickLogin(requireContext(), binding.inputSmsCode.getText())
            } else {
                submitCallback?.invoke(SingleVerificationOptions(AuthType.SMS, binding.inputSmsCode.getText()))
            }
        }
    }

    private fun getPhoneOrEmpty(): String {
        // Returns "" when either params or its phone is null.
        return params?.phone ?: return ""
    }

    private fun startCountdown(key: String, input: VerificationCodeInput) {
        // Ticks come every 1000 ms over 60000 ms under a shared key, so a new start reuses the
        // same slot in the CountdownUtils singleton.
        CountdownUtils.getInstance().start(key, 1000, 60*1000L, object : Ticker.OnTickListener {
            override fun onTick(leftCount: Int, interval: Long, isFinish: Boolean) {
                // While the countdown runs, the resend text is disabled; at the end it switches to
                // resend_code and becomes tappable again.
                if (isFinish) {
                    input.setRightText(R.string.resend_code)
                    input.enableRightText(true)
                } else {
                    val format = getString(R.string.resend_countdown)
                    input.setRightText(String.format(format, leftCount))
                    input.enableRightText(false)
                }

            }

        })
    }

    private fun showSmsLabel(result: SMSResponse) {
        val phone = getPhoneOrEmpty()
        // Flash call is checked first, then WhatsApp, else the default label. Only flash call
        // shows the extra layout, whose tip uses the phone from the response, not from params.
        if (result.isFlashCall()) {
            binding.layoutFlashcall.root.isVisible = true
            binding.layoutFlashcall.tvFlashcallTip.text =
                String.format(getString(R.string.flashcall_tip), result.phone)
            binding.tvSmsLabel.text = String.format(getString(R.string.sms_label_flashcall), phone)
        } else if (result.isWhatsapp()) {
            binding.layoutFlashcall.root.isVisible = false
            binding.tvSmsLabel.text = String.format(getString(R.string.sms_label_whatsapp), phone)
        } else {
            binding.layoutFlashcall.root.isVisible = false
            binding.tvSmsLabel.text = String.format(getString(R.string.sms_label_default), phone)
        }
    }

    override fun onDestroyView() {
        // Cancelling before super stops further ticks from writing to the input after its view is
        // gone.
        CountdownUtils.getInstance().cancel(COUNTDOWN_KEY_2FA_SEND_SMS)
        super.onDestroyView()
    }

    companion object {
        private const val COUNTDOWN_KEY_2FA_SEND_SMS = "countdown_key_2fa_send_sms"

        /**
         * Values are assigned directly to the new instance rather than passed through fragment
         * arguments.
         */
        fun create(
            params: SingleVerificationParams?,
            finishCallback: () -> Unit,
            switchToPasskeyCallback: () -> Unit,
            submitCallback: (SingleVerificationOptions) -> Unit,
            autoSend: Boolean,
        ): SMSAuthFragment {
            return SMSAuthFragment().also {
                it.params = params
                it.finishCallback = finishCallback
                it.switchToPasskeyCallback = switchToPasskeyCallback
                it.submitCallback = submitCallback
                it.autoSend = autoSend
            }
        }
    }

}
