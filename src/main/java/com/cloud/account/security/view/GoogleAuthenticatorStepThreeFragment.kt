/*
 * Runs the final step of enabling or resetting Google Authenticator: the user enters an email
 * code, a Google code and, when shown, an SMS code, then submits them. The mode comes from
 * authParams.isReset. In reset mode the email, phone and SMS requirement come from authParams;
 * otherwise they come from the view model's user info and isSmsAuthActivated3. Send taps ask the
 * view model for codes, and its state LiveData drive 60-second resend countdowns, the SMS channel
 * hint and the final result, which goes back through resultCallback.
 */
package com.cloud.account.security.view

import android.view.View
import androidx.fragment.app.viewModels
import com.cloud.account.R
import com.cloud.account.api.model.GoogleAuthParams
import com.cloud.account.databinding.AccountSecurityFragmentGoogleAuthStepThreeBinding
import com.cloud.account.security.viewmodel.GoogleAuthenticatorStepThreeViewModel
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.click
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.monitor.sensors.standard.tracker.toko.TokoForgetGATracker
import com.cloud.lib.common.utils.countdown.CountdownUtils
import com.cloud.lib.common.utils.countdown.Ticker
import com.cloud.twofa.api.model.verify.response.SMSResponse
import adapter.ResultCallback

class GoogleAuthenticatorStepThreeFragment: BaseBindingFragment<AccountSecurityFragmentGoogleAuthStepThreeBinding>() {

    companion object Factory {
        /**
         * Both arguments are stored as given. A null params makes isResetMode false, so the
         * fragment runs in enable mode, and initView reads these fields, so they must be set
         * before the view is built.
         */
        fun newInstance(bridge: ResultCallback?, params: GoogleAuthParams?): GoogleAuthenticatorStepThreeFragment {
            return GoogleAuthenticatorStepThreeFragment().apply {
                this.resultCallback = bridge
                this.authParams = params
            }
        }
    }


    /**
     * Filled from the sticky secret event. submit sends an empty string while it is still null,
     * and reset mode never reads it.
     */
    private var secret: String?= null
    private var resultCallback: ResultCallback ?= null
    private var authParams: GoogleAuthParams ?= null
    override val viewModel: GoogleAuthenticatorStepThreeViewModel by viewModels()


    override fun initEvent() {
        with(binding) {
            // Every edit in any of the three inputs re-evaluates whether submit may be enabled.
            inputEmailCode.setListener {
                updateSubmitState()
            }
            inputSmsCode.setListener {
                updateSubmitState()
            }
            inputGoogleCode.setListener {
                updateSubmitState()
            }
            // The countdown views double as the send buttons; while a countdown runs they are
            // disabled, so a resend is only possible after it finishes.
            inputEmailCode.getCountdownView().click {
                sendEmailCode()
            }
            inputSmsCode.getCountdownView().click {
                sendSmsCode()
            }
            tvSubmit.clickWithTrigger {
                // Tracking fires only on the Toko site in reset mode; submit runs either way.
                if (AppProfile.isTokoSite() && authParams?.isReset == true) {
                    TokoForgetGATracker.trackForgetGAVerifyConfirmClick()
                }

                submit()
            }
        }
        // An emission on visible starts the email countdown and one on loading starts the SMS
        // countdown; the emitted values themselves are not read.
        viewModel.state.visible.observe(this) {
            startEmailCountdown()
        }
        viewModel.state.loading.observe(this) {
            startSmsCountdown()
        }
        viewModel.state.smsResponse.observe(this) {
            showSmsHint(it)
        }
        // enabled carries the submit outcome, and the mode decides which handler processes it.
        viewModel.state.enabled.observe(this) {
            if (isResetMode()) {
                onResetVerified(it)
            } else {
                handleBindResult(it)
            }
        }
        // Being sticky, a secret posted before this fragment subscribed is still delivered.
        EventBus.withSticky<String>("account_key_google_auth_secret").observeInLifecycle(this) {
            secret = it
        }

    }

    override fun initView() {
        // Only a Toko reset swaps the Google hint text; every other case keeps the layout's text.
        if (AppProfile.isTokoSite() && authParams?.isReset == true) {
            TokoForgetGATracker.trackForgetGAVerifyExposure()
            binding.run {
                tvGoogleHint.text = getString(R.string.account_google_auth_reset_google_hint)
            }
        }
        binding.run {
            tvEmailHint.text = String.format(getString(R.string.account_google_auth_email_hint), if(isResetMode()) authParams?.email else viewModel.getUserInfo()?.email)
            // In reset mode the SMS input is shown only when smsAuth equals 1; any other value, or
            // null params, hides it, which also drops the SMS code from validation and submit.
            if (isResetMode()) {
                tvEmailHint.text = String.format(getString(R.string.account_google_auth_email_hint), authParams?.email)
                if (authParams?.smsAuth == 1) {
                    smsCodeContainer.visibility = View.VISIBLE
                    // On the TR site the hint embeds the phone from getPhoneNumber; elsewhere a
                    // generic hint without the number is used.
                    if (AppProfile.isTRSite()) {
                        tvSmsHint.text = String.format(getString(R.string.account_google_auth_sms_hint_phone), getPhoneNumber())
                    } else {
                        tvSmsHint.text = getString(R.string.account_google_auth_sms_hint)
                    }
                } else {
                    smsCodeContainer.visibility = View.GONE
                }
            } else {
                tvEmailHint.text = String.format(getString(R.string.account_google_auth_email_hint), viewModel.getUserInfo()?.email)
                if (viewModel.isSmsAuthActivated3()) {
                    smsCodeContainer.visibility = View.VISIBLE
                    if (AppProfile.isTRSite()) {
                        tvSmsHint.text = String.format(getString(R.string.account_google_auth_sms_hint_phone), getPhoneNumber())
                    } else {
                        tvSmsHint.text = getString(R.string.account_google_auth_sms_hint)
                    }
                } else {
                    smsCodeContainer.visibility = View.GONE
                }
            }
        }
    }

    private fun updateSubmitState() {
        with(binding) {
            // Input that is blank after trimming counts as missing, so spaces alone keep submit
            // disabled.
            val emailCode = inputEmailCode.getContent().trim().isNotEmpty()
            val googleCode = inputGoogleCode.getContent().trim().isNotEmpty()
            // the SMS code is only required while its container is not gone
            val smsGoogleCode = smsCodeContainer.visibility == View.GONE || inputSmsCode.getContent().trim().isNotEmpty()
            // Example: email and Google filled with the SMS container gone gives true, but a
            // visible SMS container with an empty SMS field gives false.
            tvSubmit.isEnabled = emailCode && googleCode && smsGoogleCode
            tvSubmit.setTextColor(
                tvSubmit.context.getColorRes(
                    if (tvSubmit.isEnabled) R.color.enabledColor else R.color.disabledColor
                )
            )
        }
    }

    private fun startEmailCountdown() {
        // Ticks every 1000 ms over 60000 ms under a fixed key, the same key handleBindResult,
        // onResetVerified and onDestroyView cancel by. While running, leftCount is formatted into
        // the resend text and the view is disabled; on finish it shows the send text and is
        // enabled again.
        CountdownUtils.getInstance().start("countdown_key_google_auth_send_email_code"
            , 1 * 1000L, 60 * 1000L, object : Ticker.OnTickListener {
            override fun onTick(leftCount: Int, intervel: Long, isFinish: Boolean) {
                if (isFinish) {
                    binding.inputEmailCode.getCountdownView().setText(com.cloud.lib.common.R.string.common_send_code)
                    binding.inputEmailCode.getCountdownView().setEnabled(true)
                } else {
                    binding.inputEmailCode.getCountdownView().setEnabled(false)
                    binding.inputEmailCode.getCountdownView().setText(
                        String.format(
                            getString(
                                com.cloud.lib.common.R.string.common_resend_time
                            ), leftCount
                        )
                    )
                }
            }
        })
    }

    private fun startSmsCountdown() {
        // Same scheme as the email countdown, under its own key, so the two timers run and are
        // cancelled independently.
        CountdownUtils.getInstance().start("countdown_key_google_auth_send_sms_code"
            , 1 * 1000L, 60 * 1000L, object : Ticker.OnTickListener {
            override fun onTick(leftCount: Int, intervel: Long, isFinish: Boolean) {
                if (isFinish) {
                    binding.inputSmsCode.getCountdownView().setText(com.cloud.lib.common.R.string.common_send_code)
                    binding.inputSmsCode.getCountdownView().setEnabled(true)
                } else {
                    binding.inputSmsCode.getCountdownView().setEnabled(false)
                    binding.inputSmsCode.getCountdownView().setText(
                        String.format(
                            getString(
                                com.cloud.lib.common.R.string.common_resend_time
                            ), leftCount
                        )
                    )
                }
            }
        })
    }

    private fun showSmsHint(sms: SMSResponse) {
        // Outside the Toko site the SMS hint is left as initView set it. A flash call reveals the
        // extra tip with the phone from the response, while the hint line uses getPhoneNumber;
        // WhatsApp and plain SMS hide that tip.
        if (AppProfile.isTokoSite()) {
            if (sms.isFlashCall()) {
                binding.layoutFlashcall.root.visibility = View.VISIBLE
                binding.layoutFlashcall.tvFlashcallTip.setText(
                    String.format(
                        getString(R.string.account_flashcall_tip), sms.phone
                    )
                )
                binding.tvSmsHint.setText(String.format(getString(R.string.account_sms_hint_flashcall), getPhoneNumber()))
            } else if (sms.isWhatsapp()) {
                binding.layoutFlashcall.root.visibility = View.GONE
                binding.tvSmsHint.setText(String.format(getString(R.string.account_sms_hint_whatsapp), getPhoneNumber()))
            } else {
                binding.layoutFlashcall.root.visibility = View.GONE
                binding.tvSmsHint.setText(String.format(getString(R.string.account_sms_hint_sms), getPhoneNumber()))
            }
        }
    }

    private fun sendEmailCode() {
        // In reset mode the verify token from authParams is passed; in enable mode it is passed
        // too and may be null.
        viewModel.sendEmailCodeForEnableGoogleAuth(isResetMode(), authParams?.verifyToken)
    }

    private fun sendSmsCode() {
        viewModel.sendSmsCodeForEnableGoogleAuth(requireContext(), isResetMode(), authParams?.verifyToken)
    }

    fun submit() {
        // A missing secret becomes an empty string, and the Google and email codes are trimmed the
        // same way validation trimmed them.
        val secret = this.secret ?: ""
        val googleCode = binding.inputGoogleCode.getContent().trim()
        val emailCode = binding.inputEmailCode.getContent().trim()
        // A hidden SMS container sends null rather than an empty code, so the request carries no
        // SMS code at all.
        val smsCode = if (binding.smsCodeContainer.visibility == View.VISIBLE) binding.inputSmsCode.getContent().trim() else null
        if (isResetMode()) {
            // Reset uses the verify token, not the secret; a null token is sent as an empty
            // string.
            val verifyToken = authParams?.verifyToken ?: ""
            viewModel.resetGoogleAuthentication(verifyToken, googleCode, emailCode, smsCode)
        } else {
            viewModel.enableGoogleAuthentication(secret, googleCode, emailCode, smsCode)
        }
    }

    fun getPhoneNumber(): String {
        // Example: in reset mode with authParams.phone null this returns an empty string; in
        // enable mode it reads the user info, also falling back to an empty string.
        return if (isResetMode()) authParams?.phone ?: "" else viewModel.getUserInfo()?.phone ?: ""
    }

    fun isResetMode(): Boolean = authParams?.isReset == true

    fun handleBindResult(result: Boolean) {
        // Clickability is restored on both outcomes. Only true marks the status as enabled, posts
        // an empty refresh event for the security screen, stops both countdowns and reports
        // success.
        binding.tvSubmit.setClickable(true)
        if (result) {
            viewModel.updateGoogleAuthStatus3(true)
            EventBus.with<String>("account_key_refresh_userinfo_in_security").post(value = "")
            CountdownUtils.getInstance().cancel("countdown_key_google_auth_send_email_code")
            CountdownUtils.getInstance().cancel("countdown_key_google_auth_send_sms_code")
            resultCallback?.onResult(true)
        }
    }

    fun onResetVerified(result: Boolean) {
        // Same as handleBindResult but without updating the stored status or posting the refresh
        // event.
        binding.tvSubmit.setClickable(true)
        if (result) {
            CountdownUtils.getInstance().cancel("countdown_key_google_auth_send_email_code")
            CountdownUtils.getInstance().cancel("countdown_key_google_auth_send_sms_code")
            resultCallback?.onResult(true)
        }
    }

    override fun onDestroyView() {
        // The tick listeners write into binding views, so both timers are stopped before the view
        // is torn down.
        CountdownUtils.getInstance().cancel("countdown_key_google_auth_send_email_code")
        CountdownUtils.getInstance().cancel("countdown_key_google_auth_send_sms_code")
        super.onDestroyView()
    }
}
