/*
 * A dialog page that verifies the user's phone number with an SMS code. An SMS is requested as
 * soon as the view is built, and each successful send starts a 60-second countdown that disables
 * the resend link. Typed or pasted digits fill the code boxes, and a full code is sent to the view
 * model. The view model's two results drive the UI: a send result shows a toast and restarts the
 * countdown, and a submit result either clears the boxes or closes the dialog and reports success.
 */
package com.binance.hybrid.videochat.videocall.view

import com.cloud.lib.common.http.CloudHttp
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import sms.SmsType
import com.binance.hybrid.R
import com.binance.hybrid.api.hybridApiService
import com.binance.hybrid.databinding.HybridActivityVerifyPhoneBinding
import com.binance.hybrid.videochat.videocall.viewmodel.PhoneVerifyViewModel
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.dialog.BasePageDialogFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getColorRes
import androidx.core.content.res.ResourcesCompat
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrKYC2Tracker
import com.cloud.lib.common.utils.CopyUtils
import com.cloud.lib.common.utils.TextSpanUtils
import com.cloud.lib.uikit.input.NuiVerifyCodeInput
import com.cloud.lib.uikit.input.common.NumberInputUtils
import com.cloud.lib.common.utils.countdown.CountdownUtils
import com.cloud.lib.common.utils.countdown.Ticker

/**
 * The countdown key is a fixed string, so every instance of this fragment shares one countdown
 * slot in CountdownUtils.
 */
class VerifyPhoneNumFragment : BasePageDialogFragment<HybridActivityVerifyPhoneBinding>() {
    private val keyCountdown = "key_countdown_phone_verify_send_sms_code"
    private var resendText = ""
    private lateinit var phoneNum: String
    override val viewModel: PhoneVerifyViewModel by viewModels()

    companion object {
        fun newInstance(verifyCallback: (Boolean) -> Unit): VerifyPhoneNumFragment {
            val fragment = VerifyPhoneNumFragment()
            fragment.verifyCallback = verifyCallback
            return fragment
        }
    }

    /**
     * This is set only by newInstance. On success it is invoked with true after dismissal, and
     * nothing is called if it is null.
     */
    var verifyCallback: ((Boolean) -> Unit)? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are attached before initView, because initView sends the first SMS
        // request.
        initEvent()
        initView()
    }

    override fun onDestroy() {
        // This stops the ticker so that no further onTick calls touch the binding after the
        // fragment is gone.
        CountdownUtils.getInstance().cancel(keyCountdown)
        super.onDestroy()
    }

    private fun initEvent() {
        viewModel.contract.sendResult.observe(this) {
            requireContext().showToast(R.string.common_sending_successful)
            startEmailCountdown()
        }
        viewModel.contract.submitResult.observe(this) {
            // A null submit result keeps the dialog open and empties every box so a new code can
            // be typed.
            if (it == null) {
                binding.inputCode.clearAll()
                return@observe
            }
            requireContext().showToast(R.string.common_success)
            dismissAllowingStateLoss()
            verifyCallback?.invoke(true)
        }
    }

    private fun initView() {
        // If the user has no phone, this is an empty string, and the prompt then shows only the
        // "+90 " prefix.
        phoneNum = UserManager.getInstance().getUser()?.phone ?: ""
        setupViews()
        setupListeners()
        onResendClick()
        TrKYC2Tracker.trackVideoCallPhoneVerifyPageView()
    }

    private fun onPasteClick() {
        // A clipboard that is empty or holds anything other than digits is ignored.
        val text = CopyUtils.getClipboardFirstContent(requireContext()).toString()
        if (text.isEmpty() || !NumberInputUtils.isDigitsOnly(text)) {
            return
        }
        // Fill each pasted digit into the next empty code box
        for (i in text.indices) {
            val cmd = text[i]
            // Boxes that are already filled are skipped, so a paste continues after any typed
            // digits. Digits beyond the last empty box are dropped, because the inner loop finds
            // no target for them.
            for (textView in binding.inputCode.verityCodeEditTexts) {
                if (textView.text.isNullOrEmpty()) {
                    textView.setText(cmd.toString())
                    break
                }
            }
        }
    }

    private fun onResendClick() {
        viewModel.sendSMSCode(requireContext(), SmsType.VIDEO_CALL)
    }

    private fun setupListeners() {
        binding.titleBar.setLeftIconClick {
            dismissAllowingStateLoss()
        }
        binding.inputCode.setInputListener(object : NuiVerifyCodeInput.InputListener {
            override fun onTextChange(content: String) {

            }

            override fun onComplete(content: String) {
                // The code is read from the input's result property rather than the content
                // argument.
                viewModel.verifyPhone(binding.inputCode.result)
            }
        })
        binding.tvResend.clickWithTrigger {
            onResendClick()
        }
        binding.tvPaste.clickWithTrigger {
            onPasteClick()
        }
    }

    private fun setupViews() {
        resendText = getString(R.string.hybrid_register_resend)
        // This clears any countdown still running under the shared key, so a new page starts with
        // the resend link in its default state.
        CountdownUtils.getInstance().cancel(keyCountdown)
        handleDoNotReceiveCodeText()
        binding.tvTitle.setText(getString(R.string.hybrid_register_enter_phone_code))
        binding.tvEmailPrompt.text = String.format(
            getString(R.string.hybrid_register_enter_email_code_prompt),
            "+90 $phoneNum"
        )
    }

    private fun handleDoNotReceiveCodeText() {
        val clickListenerList: MutableList<() -> Unit> = arrayListOf()
        // This is the only span listener. It opens the cloud domain's "chat" page and does nothing
        // when no hybrid API service is available.
        clickListenerList.add {
            val service = requireContext().hybridApiService()
            if (service != null) {
                service.open(requireContext(),
                        CloudHttp.instance.cloudDomain + "chat",
                        false,
                        "",
                        service.bardActivity_PROGRESS,
                        true)
            }
        }

        TextSpanUtils.setColorSpanText(
            requireContext(),
            binding.tvContactUs,
            getString(R.string.hybrid_register_donot_receive_code),
            clickListenerList,
            R.color.Color_TextLink
        )
    }

    private fun startEmailCountdown() {
        // The countdown ticks every 1000 ms over 60 × 1000 = 60000 ms, which gives about 60 ticks
        // before the finishing call.
        CountdownUtils.getInstance().start(
            keyCountdown, 1000L, 60 * 1000L,
            object : Ticker.OnTickListener {
                override fun onTick(leftCount: Int, interval: Long, isFinish: Boolean) {
                    binding.apply {
                        // On the final tick, the link colour, medium font, plain text and
                        // clickability are restored.
                        if (isFinish) {
                            tvResend.setTextColor(
                                requireContext()
                                    .getColorRes(R.color.Color_TextLink))
                            tvResend.typeface = ResourcesCompat.getFont(requireContext(), R.font.plex_medium)
                            tvResend.text = resendText
                            tvResend.isEnabled = true
                            return
                        }
                        tvResend.isEnabled = false
                        tvResend.setTextColor(requireContext()
                            .getColorRes(R.color.Color_DisableText))

                        tvResend.typeface = ResourcesCompat.getFont(requireContext(), R.font.plex_regular)

                        // For example, with leftCount 42 the label reads resendText followed by
                        // "(42s)".
                        val string = "$resendText" + "(" + leftCount + "s)"
                        tvResend.text = string
                    }
                }
            })
    }
}
