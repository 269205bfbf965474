/*
 * Runs a two-factor screen that collects an email code, plus an SMS code and a Google
 * Authenticator code when the logged-in user has those enabled, and passes them to the callback
 * held in TwoFaParamsStore. The store's shared params supply the arguments for the email and SMS
 * send requests. Loading, success and failure come back as events on the
 * "2fa_key_event_callback_state" bus channel, and a success event closes the screen. Each
 * successful send starts a keyed 60-second countdown on its input; both keys are cancelled in
 * onDestroy, and the store is cleared unless the screen is only being recreated.
 */
package com.cloud.twofa.verify.v1.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import callback.CallbackState
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.countdown.CountdownUtils
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.twofa.R
import com.cloud.twofa.api.model.verify.response.SMSResponse
import com.cloud.twofa.databinding.TwofaActivityTwofaMultiBinding
import com.cloud.twofa.verify.v1.viewmodel.TwoFaMultiViewModel
import com.alibaba.android.arouter.launcher.ARouter
import twofaparams.TwoFaParamsStore

@Route(path = "/twofa/multi")
class TwoFaMultiActivity : BaseMidActivity<TwofaActivityTwofaMultiBinding>() {

    override val viewModel: TwoFaMultiViewModel by viewModels()
    private var promptTemplate: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // These keys must match the ones passed to startCountdown; cancelling them stops ticks
        // reaching a CountdownTickCallback that holds this activity and its TextView.
        CountdownUtils.getInstance()
            .cancel("countdown_key_2fa_send_email")
        CountdownUtils.getInstance()
            .cancel("countdown_key_2fa_send_sms")
        super.onDestroy()
        // Params are cleared only after super.onDestroy(), so the shared store outlives this
        // screen's teardown but not beyond it, unless the screen is recreated for a configuration change.
        if (!isChangingConfigurations) {
            TwoFaParamsStore.get().clear()
        }
    }

    override fun initView() {
        // The template is kept in a field because showSmsPrompt reuses it when it restores the
        // plain SMS prompt.
        promptTemplate = getString(R.string.twofa_code_sent_prompt)
        // With no logged-in user, none of this block runs: the prompts stay as the layout sets
        // them, and the SMS and Google inputs keep their layout visibility. Listeners are bound
        // either way.
        UserManager.getInstance().getUser()?.let { user ->
            binding.tvEmailPrompt.text = String.format(promptTemplate, user.email)

            // SMS
            binding.tvSmsLabel.isVisible = user.smsAuth == 1
            // Visibility also decides what updateSubmitState requires: with smsAuth 0, the SMS
            // input is hidden and its content is not needed to enable submit.
            binding.inputSmsCode.isVisible = user.smsAuth == 1
            binding.tvSmsPrompt.isVisible = user.smsAuth == 1
            if (user.smsAuth == 1) {
                binding.tvSmsPrompt.text = String.format(promptTemplate, user.phone)
            }

            // Google Authenticator
            binding.tvGoogleLabel.isVisible = user.googleAuth == 1
            binding.inputGoogleCode.isVisible = user.googleAuth == 1
            binding.tvGooglePrompt.isVisible = user.googleAuth == 1
        }
        bindClickListeners()
    }

    override fun initEvent() {
        // Verification callback state events
        EventBus.with<Array<Any?>>("2fa_key_event_callback_state")
            .observeInLifecycle(this) { data ->
                val state = data?.get(0) as CallbackState
                // The payload holds the state at index 0, an Int? code at index 1 and a String?
                // message at index 2.
                when (state) {
                    CallbackState.REQUEST_START -> showLoadingDialog(false)
                    CallbackState.REQUEST_COMPLETION -> hideLoadingDialog()
                    CallbackState.REQUEST_SUCCESS -> {
                        hideLoadingDialog()
                        val msg = data!![2] as String?
                        if (!msg.isNullOrEmpty()) showToast(msg)
                        // Finishing leads to onDestroy, which clears the shared params unless the
                        // screen is only changing configuration.
                        finish()
                    }
                    CallbackState.REQUEST_FAILURE -> {
                        hideLoadingDialog()
                        // Feedback appears only when both code and message are present; otherwise
                        // failure just closes the loading dialog.
                        val code = data!![1] as Int?
                        val msg = data[2] as String?
                        if (code != null && msg != null) {
                            // This error code is shown in a blocking dialog instead of a toast
                            if (code == 10801) {
                                showErrorDialog(msg)
                            } else {
                                showToast(code, msg)
                            }
                        }
                    }
                    else -> {}
                }
            }

        // Email Event
        viewModel.emailSent.observe(this) { isSuccess ->
            if (isSuccess) startCountdown(
                "countdown_key_2fa_send_email",
                binding.inputEmailCode.getCountdownView()
            )
        }

        // SMS Event
        viewModel.smsSent.observe(this) { isSuccess ->
            if (isSuccess) {
                // The countdown starts only on a true value, so after a failed send the resend
                // control is not locked.
                startCountdown(
                    "countdown_key_2fa_send_sms",
                    binding.inputSmsCode.getCountdownView()
                )
            }
        }

        // Each SMS response re-renders the SMS prompt and can replace the text set in initView.
        viewModel.smsResponse.observe(this) { response ->
            showSmsPrompt(response)
        }

    }

    /**
     * Binds click and input listeners to the relevant views.
     */
    private fun bindClickListeners() {
        // The params are read once here and captured by the click lambdas below. If they are null,
        // the send buttons do nothing.
        val paramsState = TwoFaParamsStore.get().get()

        binding.titlebar.setLeftClick { finish() }

        binding.inputEmailCode.getCountdownView().clickWithTrigger {
            paramsState?.also {
                viewModel.sendEmail(
                    this@TwoFaMultiActivity,
                    it.emailType,
                    it.asset,
                    it.amount,
                    it.network,
                    it.address,
                    it.addressTag
                )
            }
        }

        binding.inputEmailCode.setListener { updateSubmitState() }

        binding.inputSmsCode.getCountdownView().clickWithTrigger {
            // An SMS code is requested only when smsType is non-null.
            paramsState?.smsType?.let { viewModel.sendSMS(this@TwoFaMultiActivity, it) }
        }

        binding.inputSmsCode.setListener { updateSubmitState() }

        binding.inputGoogleCode.setListener { updateSubmitState() }

        binding.btnSubmit.clickWithTrigger {
            val emailCode = binding.inputEmailCode.getContent()
            val smsCode = binding.inputSmsCode.getContent()
            val googleCode = binding.inputGoogleCode.getContent()
            // All three contents are passed, including those of hidden inputs. The screen stays
            // open until a success event arrives, and nothing happens if onResult is null.
            TwoFaParamsStore.get().onResult?.invoke(emailCode, smsCode, googleCode)
        }
    }

    private fun updateSubmitState() {
        // The checks return early, and submit is enabled only when email is filled and every
        // visible optional input is filled. For example, with SMS visible and Google hidden, email
        // "123456" and SMS "" leave submit disabled.
        if (binding.inputEmailCode.getContent().isEmpty()) {
            binding.btnSubmit.isEnabled = false
            return
        }

        if (binding.inputSmsCode.isVisible && binding.inputSmsCode.getContent().isEmpty()) {
            binding.btnSubmit.isEnabled = false
            return
        }

        if (binding.inputGoogleCode.isVisible && binding.inputGoogleCode.getContent().isEmpty()) {
            binding.btnSubmit.isEnabled = false
            return
        }

        binding.btnSubmit.isEnabled = true
    }

    /**
     * Display SMS verification prompt based on site type and SMS response.
     */
    private fun showSmsPrompt(result: SMSResponse) {
        // The flash-call layout is used only on the Toko site. Its tip shows the number from the
        // response, while the SMS prompt uses the user's own phone, or "" if there is no user.
        if (AppProfile.site == AppProfile.Site.Toko && result.isFlashCall()) {
            binding.layoutFlashcall.root.visibility = View.VISIBLE
            binding.layoutFlashcall.tvFlashcallTip.text = String.format(
                getString(R.string.twofa_flashcall_tip),
                result.phone
            )
            binding.tvSmsPrompt.text = String.format(
                getString(R.string.twofa_flashcall_sms_prompt),
                UserManager.getInstance().getUser()?.phone ?: ""
            )
        } else {
            // Hiding the layout here undoes an earlier flash-call response, and the standard
            // prompt is restored.
            binding.layoutFlashcall.root.visibility = View.GONE
            binding.tvSmsPrompt.text = String.format(
                promptTemplate,
                UserManager.getInstance().getUser()?.phone ?: ""
            )
        }
    }

    /**
     * Start a 60-second countdown with one-second ticks for a specific key.
     */
    private fun startCountdown(key: String, textView: TextView) {
        // A 1000 ms interval over 60000 ms gives 60 ticks.
        CountdownUtils.getInstance().start(
            key, 1000L, 60000L,
            CountdownTickCallback(textView, this)
        )
    }

    private fun showErrorDialog(message:String?) {
        // The dialog cannot be cancelled and shows no cancel button; a null message shows as empty
        // text.
        val dialog = TipDialog(this, message ?: "", R.drawable.twofa_dialog_icon).apply {
            setCancelable(false)
            hideCancelBtn(true)
        }
        // The second label is empty because the cancel button is hidden.
        dialog.setBtnTexts(getString(com.cloud.lib.common.R.string.common_ok), "")
        dialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
            override fun onCancelClick(view: View) {
                dialog.dismiss()
            }

            // Both buttons only dismiss the dialog, so the screen stays open for another attempt.
            override fun onConfirmClick(view: View) {
                dialog.dismiss()
            }
        })
        dialog.show()
    }
}
