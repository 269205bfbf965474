/*
 * Collects an SMS code for two-factor verification, reading its phone and send parameters once
 * from TwoFaParamsStore in onCreate. Tapping the countdown view asks the view model to send a
 * code. A successful send starts a 60-second resend countdown, and the SMS response decides
 * whether a flash-call notice is shown. Submitting either runs quick login or hands the code to
 * the stored verify callback, and the quick login result closes the activity, logging out and
 * opening the login route first when it failed.
 */
package com.cloud.twofa.verify.v1.view

import android.os.Bundle
import android.view.View
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.AuthProcessor
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.monitor.sensors.event.FeatureTrackEvent
import com.cloud.lib.common.utils.countdown.CountdownUtils
import com.cloud.lib.common.utils.countdown.Ticker
import com.cloud.twofa.R
import com.cloud.twofa.api.data.TwoFaSingleParams
import com.cloud.twofa.api.model.verify.response.SMSResponse
import com.cloud.twofa.databinding.TwofaFragmentSmsAuthBinding
import com.cloud.twofa.verify.v1.viewmodel.SmsAuthViewModel
import com.cloud.lib.common.router.Router
import twofaparams.TwoFaParamsStore
import com.binance.cloud.twofa.api.type.AuthType
import androidx.fragment.app.viewModels

class SMSAuthFragment : BaseBindingFragment<TwofaFragmentSmsAuthBinding>() {

    private val authViewModel by viewModels<SmsAuthViewModel>()

    /**
     * Set in onCreate and read by initView, updateTip and the listeners; it stays null if the
     * store has no singleParams, which leaves the phone text empty and makes the send tap do
     * nothing.
     */
    private var params: TwoFaSingleParams? = null

    override val viewModel: SmsAuthViewModel
        get() = authViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        params = TwoFaParamsStore.get().singleParams
    }

    private fun updateTip(result: SMSResponse) {
        // The flash-call layout is shown only when both conditions hold; its tip uses the phone
        // from the response, while tvTip uses the phone from params, falling back to an empty
        // string.
        if (AppProfile.site == AppProfile.Site.Toko && result.isFlashCall()) {
            binding?.layoutFlashcall?.root?.visibility = View.VISIBLE
            binding?.layoutFlashcall?.tvFlashcallTip?.text =
                String.format(getString(R.string.twofa_flashcall_warning), result.phone)
            binding?.tvTip?.text = String.format(getString(R.string.twofa_flashcall_sms_tip), params?.phone ?: "")
        } else {
            binding?.layoutFlashcall?.root?.visibility = View.GONE
            binding?.tvTip?.text = String.format(getString(R.string.twofa_sms_sent_tip), params?.phone ?: "")
        }
    }

    override fun initView() {
        binding?.tvTip?.text = String.format(getString(R.string.twofa_sms_sent_tip), params?.phone ?: "")
        binding?.bindListeners()
    }

    private fun startCountdown() {
        // Ticks every 1000 ms over 60 * 1000 = 60000 ms. While running, the view is disabled and
        // shows the remaining count. On finish, it is re-enabled with the send-code text.
        CountdownUtils.getInstance().start("countdown_key_2fa_send_sms", 1000, 60 * 1000,
            object : Ticker.OnTickListener {
                override fun onTick(leftCount: Int, intervel: Long, isFinish: Boolean) {
                    if (isFinish) {
                        binding?.inputCode?.getCountdownView()
                            ?.setText(com.cloud.lib.common.R.string.common_send_code)
                        binding?.inputCode?.getCountdownView()?.isEnabled = true
                    } else {
                        binding?.inputCode?.getCountdownView()?.isEnabled = false
                        binding?.inputCode?.getCountdownView()?.text =
                            String.format(getString(com.cloud.lib.common.R.string.common_resend_time), leftCount)
                    }
                }
            }
        )
    }

    override fun initEvent() {
        // A false send result starts no countdown, so the resend timer text is not shown.
        authViewModel.sendSuccess.observe(this) {
            if (it) {
                startCountdown()
            }
        }

        authViewModel.smsResponse.observe(this) {
            updateTip(it)
        }

        authViewModel.quickLoginSuccess.observe(this) {
            AuthProcessor.isInQuickLogin = false
            if (!it) {
                // Quick login failed: drop the local session and open the login route
                UserManager.getInstance().logoutWithoutApi()
                requireActivity().finish()
                Router.path("/loginv2/login").navigation(requireContext())
            } else {
                requireActivity().finish()
            }
        }
    }

    override fun onDestroyView() {
        // Cancelling by the same key used in startCountdown stops further ticks from writing to
        // the binding once the view is gone; it runs before super.
        CountdownUtils.getInstance().cancel("countdown_key_2fa_send_sms")
        super.onDestroyView()
    }

    private fun TwofaFragmentSmsAuthBinding.bindListeners() {

        inputCode.setListener { input ->
            btnSubmit.isEnabled = input.isNotEmpty()
            // Submit automatically once a full 6-digit code is entered
            val length = input.trim().length
            if (length == 6) {
                btnSubmit.performClick()
            }
        }

        inputCode.getCountdownView().clickWithTrigger {
            // Without an smsType the tap sends nothing; any other missing field is sent as an
            // empty string.
            val smsType = params?.smsType ?: return@clickWithTrigger
            authViewModel.sendSMSCode(
                requireContext(), smsType, params?.areaCode ?: "",
                params?.phone ?: "", params?.validate ?: "", params?.challenge ?: "",
                params?.seccode ?: "", params?.verifyToken ?: ""
            )
        }

        btnSubmit.clickWithTrigger {
            FeatureTrackEvent.track2FA(AuthType.SMS.value)

            // Unlike the Google screen, the quick login check uses params captured in onCreate
            // rather than reading the store again at submit time.
            val params = params
            if (params?.isQuickLogin == true) {
                authViewModel.quickLogin(requireContext(), inputCode.getContent())
            } else {
                TwoFaParamsStore.get().verifyCallback?.invoke(AuthType.SMS, inputCode.getContent())
            }
        }
    }
}
