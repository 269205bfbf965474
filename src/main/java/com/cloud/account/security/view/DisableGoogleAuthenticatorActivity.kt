package com.cloud.account.security.view

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.R
import com.cloud.account.databinding.AccountSecurityActivityDisableGoogleAuthenticatorBinding
import com.cloud.account.security.viewmodel.DisableGoogleAuthenticatorViewModel
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.click
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.utils.countdown.CountdownUtils
import com.cloud.lib.common.utils.countdown.Ticker
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.twofa.api.model.verify.response.SMSResponse

/**
 * Disable Google 2FA Screen
 * − Displays a warning about disabling Google Authenticator
 *   and waits for the user to provide SMS/Email/Google code verification.
 *
 * − Provides buttons to send SMS or Email codes.
 * − Validates user input and enables "Submit" button only if code fields are filled.
 * − If SMS is not enabled, hides the SMS section.
 * − On successful disabling, updates the 2FA status and finishes the page.
 */
@Route(path = "/account2/google/noauth")
class DisableGoogleAuthenticatorActivity : BaseMidActivity<AccountSecurityActivityDisableGoogleAuthenticatorBinding>() {
    private val viewModelLazy = viewModels<DisableGoogleAuthenticatorViewModel>()

    override val viewModel: DisableGoogleAuthenticatorViewModel
        get() = viewModelLazy.value

    /**
     * Fills the hint texts and shows the disable warning dialog.
     */
    override fun initView() {
        // Fill user's email
        binding.tvEmailHint.text = String.format(getString(R.string.account2_disable_auth_code_sent_to), viewModel.userInfo?.email)
        // If SMS auth is enabled => show SMS code container, else hide
        if (viewModel.isSmsAuthActivated2()) {
            binding.smsCodeContainer.visibility = View.VISIBLE
            // Only this site shows the phone number in the hint; others show a generic bind-phone
            // message. A missing phone becomes an empty string instead of "null".
            if (AppProfile.isTRSite()) {
                binding.tvSmsHint.text = String.format(getString(R.string.account_auth_code_sent_to), viewModel.userInfo?.phone ?: "")
            } else {
                binding.tvSmsHint.text = getString(R.string.account_security_disable_verify_bind_phone)
            }
        } else {
            binding.smsCodeContainer.visibility = View.GONE
        }

        // The same hint is built for the inline text and the dialog so both show the same
        // forbidden-hours value and highlight.
        binding.disableAuthHint.text = buildDisableHint()
        showDisableDialog()
    }

    /**
     * Registers event listeners for UI interactions:
     * − Updates "Submit" button enabled state as fields change
     * − Sends SMS / Email codes when user taps the respective button
     * − Submits verification codes on "Submit" click
     *
     */
    override fun initEvent() {
        binding.titleBar.setLeftClick {
            finish()
        }

        // Watch the input changes, update submit button
        binding.inputEmailCode.setListener {
            updateSubmitButton()
        }
        binding.inputSmsCode.setListener {
            updateSubmitButton()
        }
        binding.inputGoogleCode.setListener {
            updateSubmitButton()
        }

        binding.inputEmailCode.getCountdownView().click {
            sendEmailCode()
        }

        binding.inputSmsCode.getCountdownView().click {
            sendSmsCode()
        }

        // clickWithTrigger is used here instead of click, unlike the send buttons, to limit
        // repeated submits.
        binding.submitButton.clickWithTrigger {
            submitVerification()
        }

        // Only a true value starts the countdown; a false request leaves the send button as it is.
        viewModel.authStore.visible.observe(this){
            if(it) {
                startEmailCountdown()
            }
        }

        viewModel.authStore.loading.observe(this){
            if(it) {
                startSmsCountdown()
            }
        }

        // Each SMS send result may switch the hint to flash call, WhatsApp or normal wording.
        viewModel.authStore.smsResponse.observe(this){
            showSmsHint(it)
        }

        viewModel.authStore.enabled.observe(this){
            handleDisableResult(it)
        }
    }

    /**
     * Triggers sending an email verification code.
     */
    private fun sendEmailCode() {
        viewModel.sendEmailCodeForDisableGoogleAuth()
    }

    /**
     * Triggers sending an SMS verification code.
     */
    fun sendSmsCode() {
        viewModel.sendSmsCodeForDisableGoogleAuth(this)
    }

    /**
     * Updates "Submit" button enablement and color based on:
     * − Email code (this input box is required)
     * − Google code (this input box is required)
     * − SMS code (only if SMS is enabled)
     */
    private fun updateSubmitButton() {
        // Email code is required
        val isEmailCodeFill = binding.inputEmailCode.getContent().trim().isNotEmpty()
        // Google code is required
        val isGoogleAuthCodeFill = binding.inputGoogleCode.getContent().trim().isNotEmpty()
        // SMS code is required only when its container is shown
        val isSMSAuthFill =
            binding.smsCodeContainer.visibility == View.GONE || binding.inputSmsCode.getContent().trim().isNotEmpty()

        // Submit stays disabled until every shown field has non-blank text; the SMS field counts
        // as filled when its container is GONE, so users without SMS auth only need the email and
        // Google codes.
        binding.submitButton.isEnabled = isEmailCodeFill && isGoogleAuthCodeFill && isSMSAuthFill

        // Set text color by button state
        val colorToSet = if (binding.submitButton.isEnabled) {
            R.color.submitTextEnabled
        } else {
            R.color.submitTextDisabled
        }
        binding.submitButton.setTextColor(getColorRes(colorToSet))
    }

    /**
     * Submits the user's verification codes to disable Google 2FA.
     */
    fun submitVerification() {
        val googleCode = binding.inputGoogleCode.getContent().trim()
        val emailCode = binding.inputEmailCode.getContent().trim()
        val smsCode =
            if (binding.smsCodeContainer.visibility == View.VISIBLE) {
                binding.inputSmsCode.getContent().trim()
            } else {
                // SMS not enabled: no SMS code
                null
            }

        viewModel.disableGoogleAuthentication(googleCode, emailCode, smsCode)
    }

    /**
     * Shows a dialog with info about disabling Google 2FA.
     *
     */
    fun showDisableDialog() {
        val disableHint = buildDisableHint()

        // Create the dialog
        val dialog = TipDialog(this, disableHint.toString(), R.drawable.account_disable_auth_dialog_icon)
        dialog.setHeader(getString(R.string.Account_2FA_disable_2FA_dialog_header))
        dialog.setContentText(disableHint)
        // The dialog cannot be dismissed by back or outside touch; the user must tap the single
        // confirm button to acknowledge the warning.
        dialog.setCancelable(false)
        dialog.hideCancelBtn(true)

        // The second label is empty because the cancel button is hidden.
        dialog.setBtnTexts(getString(R.string.verify), "")

        dialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
            override fun onCancelClick(v: View) {
                dialog.dismiss()
            }

            override fun onConfirmClick(v: View) {
                dialog.dismiss()
            }
        })

        dialog.show()
    }

    /**
     * Handles result of disabling Google 2FA.
     *
     * @param result True if Google 2FA was successfully disabled.
     */
    fun handleDisableResult(result: Boolean) {
        // Clickability is restored on both success and failure so the user can retry after a
        // failed disable.
        binding.submitButton.isClickable = true

        if (result) {
            // The local 2FA status is updated before the refresh event is posted, so listeners
            // that reload user info see Google auth as off.
            viewModel.updateGoogleAuthStatus2(false)
            // Notify other components
            EventBus.with<String>("account_key_refresh_userinfo_in_security").post(value = "")
            // Countdowns are keyed by name in a shared singleton, so they are cancelled before
            // finishing; otherwise their tickers would keep running and touch the binding of a
            // closed screen.
            CountdownUtils.getInstance().cancel("countdown_key_disable_google_auth_send_email_code")
            CountdownUtils.getInstance().cancel("countdown_key_disable_google_auth_send_sms_code")

            finish()
        }
    }

    /**
     * Builds the disable auth hint so we can reuse it in both the text view and dialog.
     */
    private fun buildDisableHint(): CharSequence {
        val hintTemplate = getString(R.string.Account_2FA_disable_2FA_dialog_hint)
        val fullHint = String.format(hintTemplate, viewModel.getGoogleForbiddenHours())

        return try {
            val highlightText = String.format(
                getString(R.string.Account_2FA_disable_2FA_dialog_hint_highlight),
                viewModel.getGoogleForbiddenHours()
            )

            SpannableString(fullHint).apply {
                // If the highlight text does not occur in the hint (for example a translation
                // rewords it), indexOf returns -1 and setSpan throws; the catch then returns the
                // plain hint without styling.
                val startIndex = fullHint.indexOf(highlightText)
                val endIndex = startIndex + highlightText.length

                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this@DisableGoogleAuthenticatorActivity, R.color.hintHighlight)),
                    startIndex, endIndex,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex, endIndex,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: Exception) {
            fullHint
        }
    }

    /**
     * Starts a countdown to control re-sending the email verification code.
     */
    fun startEmailCountdown() {
        // Ticks every 1000 ms for 60000 ms, so the button shows about 60 remaining-second steps
        // before it is re-enabled with the send label.
        CountdownUtils.getInstance().start(
            "countdown_key_disable_google_auth_send_email_code",
            1000,
            60000,
            object : Ticker.OnTickListener {
                override fun onTick(leftCount: Int, intervel: Long, isFinish: Boolean) {
                    if (isFinish) {
                        binding.inputEmailCode.getCountdownView().setText(com.cloud.lib.common.R.string.common_send_code)
                        binding.inputEmailCode.getCountdownView().isEnabled = true
                    } else {
                        // The send button stays disabled while counting so a second code cannot be
                        // requested before the 60 s window ends.
                        binding.inputEmailCode.getCountdownView().isEnabled = false
                        binding.inputEmailCode.getCountdownView().text =
                            String.format(getString(com.cloud.lib.common.R.string.common_resend_time), leftCount)
                    }
                }
            }
        )
    }

    /**
     * Starts a countdown to control re-sending the SMS verification code.
     */
    fun startSmsCountdown() {
        // Same 1000 ms tick over 60000 ms as the email countdown, under its own key so the two
        // timers run independently.
        CountdownUtils.getInstance().start(
            "countdown_key_disable_google_auth_send_sms_code",
            1000,
            60000,
            object : Ticker.OnTickListener {
                override fun onTick(leftCount: Int, intervel: Long, isFinish: Boolean) {
                    if (isFinish) {
                        binding.inputSmsCode.getCountdownView().setText(com.cloud.lib.common.R.string.common_send_code)
                        binding.inputSmsCode.getCountdownView().isEnabled = true
                    } else {
                        binding.inputSmsCode.getCountdownView().isEnabled = false
                        binding.inputSmsCode.getCountdownView().text =
                            String.format(getString(com.cloud.lib.common.R.string.common_resend_time), leftCount)
                    }
                }
            }
        )
    }

    /**
     * Shows the SMS hint based on SMS delivery method (flashcall, WhatsApp, or normal).
     *
     * @param result SMS delivery info, containing phone number and method type.
     */
    fun showSmsHint(result: SMSResponse) {
        // Delivery-method wording applies only on this site; elsewhere the hint set in initView is
        // kept.
        if (AppProfile.isTokoSite()) {
            when {
                // Flash call is checked first, so a response flagged as both flash call and
                // WhatsApp shows the flash call layout.
                result.isFlashCall() -> {
                    // whether flash call
                    binding.layoutFlashcall.root.visibility = View.VISIBLE
                    binding.layoutFlashcall.tvFlashcallTip.text = String.format(getString(R.string.register_login_flash_call_not_detected), result.phone)
                    binding.tvSmsHint.text = String.format(
                        getString(R.string.account_security_send_code_flashcall_sent_to),
                        viewModel.userInfo?.phone ?: ""
                    )
                }

                result.isWhatsapp() -> {
                    binding.layoutFlashcall.root.visibility = View.GONE
                    binding.tvSmsHint.text = String.format(
                        getString(R.string.account_security_send_code_whatsapp_sent_to),
                        viewModel.userInfo?.phone ?: ""
                    )
                }

                else -> {
                    binding.layoutFlashcall.root.visibility = View.GONE
                    binding.tvSmsHint.text = String.format(
                        getString(R.string.account_security_send_code_sent_to),
                        viewModel.userInfo?.phone ?: ""
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        // Same keys as in start and handleDisableResult; a changed key here would leave the
        // countdown running after the activity is gone, still holding this activity through the
        // listener.
        CountdownUtils.getInstance().cancel("countdown_key_disable_google_auth_send_email_code")
        CountdownUtils.getInstance().cancel("countdown_key_disable_google_auth_send_sms_code")
        super.onDestroy()
    }

    companion object
}
