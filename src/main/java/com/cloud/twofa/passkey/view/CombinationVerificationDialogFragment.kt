/*
 * Shows a dialog that collects an email code and, depending on the user's enabled factors, SMS and
 * authenticator codes, then hands them together to a VerifyCallback. newInstance stores the union
 * params and callback on the instance before it is shown. onViewCreated then sets visibility from
 * UserManager and those params, wires the input listeners and observes the view model's result
 * holder. Tapping a send link asks the view model for a code, and a successful result starts a
 * 60-second countdown for that channel. The dialog can hand off to SignPasskeyDialogFragment, and
 * dismissing it cancels both countdowns.
 */
package com.cloud.twofa.passkey.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.dialog.BasePageDialogFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.utils.countdown.CountdownUtils
import com.cloud.lib.common.widget.input.VerificationCodeInput
import com.cloud.lib.common.widget.input.common.InputUtils
import com.cloud.lib.common.widget.input.common.OnInputListener
import com.cloud.twofa.R
import com.cloud.twofa.api.model.data.CombinationVerificationOptions
import com.cloud.twofa.api.model.data.PkAnd2FAUnionOptions
import com.cloud.twofa.api.model.data.PkAnd2FAUnionParams
import com.cloud.twofa.api.model.verify.response.SMSResponse
import com.cloud.twofa.databinding.TwofaVerifyDialogCombinationVerificationBinding
import com.cloud.twofa.verify.viewmodel.CombinationVerificationViewModel
import callback.VerifyCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.cloud.lib.common.utils.countdown.Ticker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CombinationVerificationDialogFragment :
    BasePageDialogFragment<TwofaVerifyDialogCombinationVerificationBinding>() {

    private val verificationViewModel by viewModels<CombinationVerificationViewModel>()

    /**
     * Held only in memory and set through newInstance; while it is null, the send links do
     * nothing, the passkey entry stays hidden, and SMS visibility depends only on the site and the
     * user's SMS setting.
     */
    private var unionParams: PkAnd2FAUnionParams? = null
    /**
     * Receives the collected codes on submit and is passed unchanged to the passkey dialog when
     * the user switches.
     */
    private var listener: VerifyCallback? = null

    /**
     * Gives the base class the fragment-scoped view model; the send-link handlers below call
     * sendEmailCode and sendSMSCode through this property.
     */
    override val viewModel: CombinationVerificationViewModel
        get() = verificationViewModel

    override fun showDialog(manager: FragmentManager?, tag: String?) {
        // Uses the class name as the tag when the caller passes null.
        super.showDialog(manager, tag ?: "CombinationVerificationDialogFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are configured before listeners, because updateSubmitState reads the visibility
        // set in setupViews.
        setupViews()
        setupListeners()
        observeViewModel()
    }

    private fun setupViews() {
        val userManager = UserManager.getInstance()
        // With no loaded user nothing here runs, and every view keeps the state it had in the
        // layout.
        userManager.getUser()?.let { user ->
            binding.tvEmailLabel.text = String.format(getString(R.string.twofa_email_code_label), user.email)

            // On the TR site SMS is shown whenever it is enabled; elsewhere the params may hide it
            val showSms = userManager.isSMSAuthEnabled() &&
                    (AppProfile.site == AppProfile.Site.TR
                            || unionParams?.combinationVerificationParams?.isSMSAuthVisible != false)

            // Example: SMS enabled on a non-TR site with isSMSAuthVisible false gives showSms
            // false, hiding the spacer, label and input; null params count as visible because null
            // != false.
            binding.spaceSms.isVisible = showSms
            binding.tvSmsLabel.isVisible = showSms
            binding.inputSmsCode.isVisible = showSms
            // Only TR puts the phone number in the SMS label here; on the Toko site the label is
            // set later from the send response.
            if (showSms && AppProfile.site == AppProfile.Site.TR) {
                binding.tvSmsLabel.text = String.format(getString(R.string.twofa_sms_code_label), userPhone)
            }

            binding.tvGoogleLabel.isVisible = userManager.isGoogleAuthEnabled()
            binding.inputGoogleCode.isVisible = userManager.isGoogleAuthEnabled()

            // The passkey entry appears only when the params explicitly set isPasskeyVisible to
            // true.
            val showPasskey =
                    unionParams?.combinationVerificationParams?.isPasskeyVisible == true
            binding.tvSwitchToPasskey.isVisible = showPasskey
        }
    }

    private fun setupListeners() {
        // The back arrow closes without a state check; onDismiss still runs and cancels the
        // countdowns.
        binding.titlebar.setLeftClick { dismissAllowingStateLoss() }

        // Email
        binding.inputEmailCode.let { input ->
            input.setOnInputListener(object : OnInputListener {
                override fun onInput(content: String) {
                    // Every edit in any of the three fields re-evaluates whether submit is
                    // allowed.
                    updateSubmitState()
                }
            })

            input.setRightTextClick {
                unionParams?.combinationVerificationParams?.let {
                    // The email request is built from the stored params, so the link does nothing
                    // until newInstance has set them.
                    viewModel.sendEmailCode(it.buildEmailRequest())
                }
            }
        }

        // SMS
        binding.inputSmsCode.let { input ->
            input.setOnInputListener(object : OnInputListener {
                override fun onInput(content: String) {
                    updateSubmitState()
                }
            })
            input.setRightTextClick {
                unionParams?.combinationVerificationParams?.let {
                    // No SMS request is sent when the params carry no smsType.
                    if (it.smsType != null) {
                        viewModel.sendSMSCode(it.buildSMSRequest())
                    }
                }
            }
        }

        // Google
        binding.inputGoogleCode.let { input ->
            input.setOnInputListener(object : OnInputListener {
                override fun onInput(content: String) {
                    updateSubmitState()
                }
            })

            // The authenticator field's right-hand text pastes into the field instead of sending a
            // code, so this field never gets a countdown.
            input.getRightTextView().clickWithTrigger {
                InputUtils.paste(input.getEditText())
            }
        }

        // Passkey
        binding.tvSwitchToPasskey.clickWithTrigger {
            switchToPasskey()
        }

        // Submit
        binding.btnSubmit.clickWithTrigger {
            // The texts of all three fields are sent, including those of hidden fields. This
            // fragment is passed so the callback can close it, since submit does not dismiss the
            // dialog here.
            listener?.onVerified(
                this@CombinationVerificationDialogFragment,
                PkAnd2FAUnionOptions(
                    combinationVerificationOptions = CombinationVerificationOptions(
                        binding.inputEmailCode.getText(),
                        binding.inputSmsCode.getText(),
                        binding.inputGoogleCode.getText()
                    )
                )
            )
        }
    }

    fun observeViewModel() {
        val resultHolder = viewModel.resultHolder

        // A true result starts the countdown under that channel's key; a false result leaves the
        // send link as it is.
        resultHolder.emailResult.observe(this@CombinationVerificationDialogFragment) { success ->
            if (success) {
                startCountdown("countdown_key_2fa_send_email", binding.inputEmailCode)
            }
        }

        resultHolder.smsResult.observe(this@CombinationVerificationDialogFragment) { success ->
            if (success) {
                startCountdown("countdown_key_2fa_send_sms", binding.inputSmsCode)
            }
        }

        resultHolder.smsResponse.observe(this@CombinationVerificationDialogFragment) {
            // Only the Toko site relabels the SMS field from the response; other sites ignore it.
            if (AppProfile.site == AppProfile.Site.Toko) {
                showSmsResponse(it)
            }
        }
    }

    /**
     * Picks one of three labels from the delivery channel. A flash call also shows the tip block
     * filled with result.phone, while the label uses the user's own phone. WhatsApp and plain SMS
     * hide that block.
     */
    fun showSmsResponse(result: SMSResponse) {
        val phone = userPhone
        if (result.isFlashCall()) {
            binding.layoutFlashcall.root.isVisible = true
            binding.layoutFlashcall.tvFlashcallTip.text =
                String.format(getString(R.string.twofa_flashcall_tip), result.phone)
            binding.tvSmsLabel.text = String.format(getString(R.string.twofa_flashcall_code_label), phone)
        } else if (result.isWhatsapp()) {
            binding.layoutFlashcall.root.isVisible = false
            binding.tvSmsLabel.text = String.format(getString(R.string.twofa_whatsapp_code_label), phone)
        } else {
            binding.layoutFlashcall.root.isVisible = false
            binding.tvSmsLabel.text = String.format(getString(R.string.twofa_sms_code_sent_label), phone)
        }
    }

    /**
     * Empty when no user or phone is loaded, so the formatted labels get an empty string instead
     * of null.
     */
    val userPhone: String
        get() = UserManager.getInstance().getUser()?.phone.orEmpty()

    /**
     * Email is always required; SMS and authenticator codes are required only while their inputs
     * are visible. Example: email filled, SMS hidden, authenticator visible but empty gives true,
     * true, false, so submit stays disabled.
     */
    private fun updateSubmitState() {
        val emailValid = binding.inputEmailCode.getText().isNotEmpty()
        val smsValid = !binding.inputSmsCode.isVisible || binding.inputSmsCode.getText().isNotEmpty()
        val googleValid = !binding.inputGoogleCode.isVisible || binding.inputGoogleCode.getText().isNotEmpty()
        binding.btnSubmit.isEnabled = emailValid && smsValid && googleValid
    }

    /**
     * Ticks every 1000 ms for 60000 ms under the given key; onDismiss cancels the same two keys,
     * so a key changed here must also change there.
     */
    fun startCountdown(key: String, target: VerificationCodeInput) {
        CountdownUtils.getInstance().start(
            key,
            1000,
            60 * 1000L,
            ResendTickListener(target)
        )
    }

    /**
     * Shows the passkey dialog with the same params and callback before this dialog is dismissed,
     * so both are briefly on screen together.
     */
    fun switchToPasskey() {
        SignPasskeyDialogFragment.newInstance(
            unionParams,
            listener,
        ).showDialog(fragmentManager)
        // Close this dialog only after a short delay so the passkey dialog is shown first
        lifecycleScope.launch {
            // withContext runs the delay object as its block on the IO dispatcher and then returns
            // to the lifecycleScope dispatcher to dismiss; if the fragment is destroyed first, the
            // coroutine is cancelled.
            withContext(Dispatchers.IO, SwitchToPasskeyDelay())
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Both countdown keys started by startCountdown are cancelled before the base dismissal
        // runs.
        CountdownUtils.getInstance().cancel("countdown_key_2fa_send_email")
        CountdownUtils.getInstance().cancel("countdown_key_2fa_send_sms")
        super.onDismiss(dialog)
    }

    companion object {
        /**
         * Params are required here but are stored in a nullable field, which every reader accesses
         * with safe calls.
         */
        fun newInstance(params: PkAnd2FAUnionParams, listener: VerifyCallback?) =
            CombinationVerificationDialogFragment().apply {
                this.unionParams = params
                this.listener = listener
            }
    }

    /**
     * Inner so it can call the fragment's getString. While counting, it disables the send link and
     * shows the remaining count; when the countdown finishes, it restores the resend text and
     * re-enables the link.
     */
    inner class ResendTickListener(
        private val input: VerificationCodeInput
    ) : Ticker.OnTickListener {
        override fun onTick(leftCount: Int, interval: Long, isFinish: Boolean) {
            if (isFinish) {
                input.setRightText(R.string.twofa_resend_code)
                input.enableRightText(true)
            } else {
                val text = String.format(
                    getString(R.string.twofa_resend_countdown),
                    leftCount
                )
                input.setRightText(text)
                input.enableRightText(false)
            }
        }
    }

    // Short pause before switching to passkey verification
    class SwitchToPasskeyDelay : suspend (CoroutineScope) -> Unit {
        /**
         * Suspends for 600 ms when run as the withContext block in switchToPasskey.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            delay(600L)
        }
    }
}
