/*
 * Runs the screen for turning off Google authentication: on creation it shows a tip dialog that
 * can't be cancelled, wires the three code inputs and the two send-code buttons, and posts the
 * entered codes. Sending an email or SMS code adds that field's countdown task to TaskScheduler
 * before the request goes out, and the failure callbacks remove it again. The SMS row is shown
 * only when the cached user's smsAuth is 1, and that visibility decides both the submit-enable
 * check and whether smsCode is sent. A successful submit sets googleAuth to 0 on the cached user,
 * posts a refresh message and finishes the activity.
 */
package com.binance.mine.viewmodel

import android.view.View
import bus.MessageBus
import com.cloud.lib.uikit.ext.setOnClick
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.mine.R
import com.binance.mine.activity.DisableGoogleAuthActivity
import com.binance.mine.databinding.ActivityDisableGoogleAuthBinding
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.uikit.dialog.TipDialog
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.app.library.utils.TaskScheduler

/**
 * The inner callbacks and timers reach activity and binding directly, so every result is applied
 * to the view this instance was built with.
 */
class DisableGoogleAuthViewModel(
        val activity: DisableGoogleAuthActivity,
        val binding: ActivityDisableGoogleAuthBinding
) : BaseAppViewModel() {


    /**
     * The same task object is reused for each send, so every send adds this one instance to the
     * scheduler again.
     */
    var emailCountdown = EmailCountdownTimer()
    var smsCountdown = SmsCountdownTimer()

    /**
     * initEvent runs after the dialog is shown and replaces the raw email set just before with the
     * formatted hint.
     */
    init {
        binding.tvEmailHint.text = UserManager.getInstance().user?.email
        showTipDialog()
        initEvent()
    }

    private fun initEvent() {
        // The back arrow finishes the activity only when checkClick() returns true.
        binding.titleBar.setLeftClick {
            if (checkClick()) activity.finish()
        }
        // email
        binding.tvEmailHint.text = String.format(activity.getString(R.string.verify_code_hint_format), UserManager.getInstance().user?.email)
        // sms
        if (UserManager.getInstance().user?.smsAuth == 1) {
            binding.llSms.visibility = View.VISIBLE
            // A null phone is formatted as an empty string, not the text "null".
            binding.tvSmsHint.text = String.format(activity.getString(R.string.verify_code_hint_format), UserManager.getInstance().user?.phone
                    ?: "")
        } else {
            binding.llSms.visibility = View.GONE
        }
        // A text change in any of the three inputs recomputes the submit button state.
        binding.inputEmailCode.setListener { updateSubmitState() }
        binding.inputSmsCode.setListener { updateSubmitState() }
        binding.inputGoogleCode.setListener { updateSubmitState() }
        // The countdown views act as the send buttons for their own fields.
        binding.inputSmsCode.countdownView.setOnClick { sendSmsCode() }
        binding.inputEmailCode.countdownView.setOnClick { sendEmailCode() }
    }

    private fun updateSubmitState() {
        // Trimming means a code made only of spaces doesn't count as entered, though submit still
        // sends the untrimmed text.
        val isEmailNotEmpty = binding.inputEmailCode.content.trim().isNotEmpty()
        val isGoogleNotEmpty = binding.inputGoogleCode.content.trim().isNotEmpty()
        // A hidden SMS row counts as filled: with smsAuth 0, email "123456" and Google "654321"
        // enable submit.
        val isSmsNotEmpty = if (binding.llSms.visibility != View.GONE) {
            binding.inputSmsCode.content.trim().isNotEmpty()
        } else true
        binding.tvSubmit.isEnabled = isEmailNotEmpty && isGoogleNotEmpty && isSmsNotEmpty
        // The text colour follows the enabled flag just set, so it updates on every call.
        val color = if (binding.tvSubmit.isEnabled) R.color.text_enabled else R.color.text_disabled
        binding.tvSubmit.setTextColor(getColorRes(activity, color))
    }

    private fun showTipDialog() {
        val tipDialog = TipDialog(activity, activity.getString(R.string.disable_google_auth_tip_content), R.drawable.ic_tip_dialog)
        tipDialog.setHeader(activity.getString(R.string.disable_google_auth_tip_title))
        tipDialog.setCancelable(false)
        tipDialog.hideCancelBtn(true)
        // With the cancel button hidden, an empty cancel label and setCancelable(false), confirm
        // is the only way to close the dialog.
        tipDialog.setBtnTexts(activity.getString(R.string.tip_dialog_confirm), "")
        tipDialog.setDialogBtnClickListener(DialogClickListener(tipDialog))
        tipDialog.show()
    }

    /**
     * A nested class holding only the dialog, so confirm just dismisses it and cancel does
     * nothing.
     */
    private class DialogClickListener(private val dialog: TipDialog) : TipDialog.ButtonClickListener {
        override fun onConfirmClick(view: View) {
            dialog.dismiss()
        }

        override fun onCancelClick(mView: View) {}
    }

    /**
     * The countdown starts before the request so the button is disabled at once; the callback's
     * failure paths remove it.
     */
    fun sendEmailCode() {
        if (checkClick()) {
            val map = hashMapOf<String, Any>("type" to 9)
            TaskScheduler.getInstance().addTask(emailCountdown)
            HttpClient.getInstance().addPostJSONObjectCallback(SendEmailCodeCallback(map))
        }
    }

    fun sendSmsCode() {
        if (checkClick()) {
            val map = hashMapOf<String, Int>("type" to 9)
            TaskScheduler.getInstance().addTask(smsCountdown)
            HttpClient.getInstance().addPostJSONObjectCallback(SendSmsCodeCallback(map))
        }
    }

    /**
     * smsCode is added only when the SMS row is VISIBLE, so a hidden row sends just the Google and
     * email codes.
     */
    fun submitClick() {
        if (checkClick()) {
            val map = hashMapOf<String, String>("googleCode" to binding.inputGoogleCode.content, "emailCode" to binding.inputEmailCode.content)
            if (binding.llSms.visibility == View.VISIBLE) {
                map["smsCode"] = binding.inputSmsCode.content
            }
            // Making the button unclickable blocks repeat submits; each of the three callback
            // paths makes it clickable again.
            binding.tvSubmit.isClickable = false
            activity.loading()
            HttpClient.getInstance().addPostJSONObjectCallback(SubmitGoogleAuthCallback(map))
        }
    }


    inner class SubmitGoogleAuthCallback(map: HashMap<String, String>) : AppPostJSONObjectCallback("v1/auth/close-google-auth", map) {
        override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
            activity.dismissLoading()
            binding.tvSubmit.isClickable = true
            showToast(activity, activity.getString(R.string.disable_google_auth_success))
            // The lambda sets googleAuth to 0 and returns the same user object as the updated
            // value.
            UserManager.getInstance().updateUserField { user ->
                user.googleAuth = 0
                user
            }
            // An empty payload on this channel tells its listeners to reload user info.
            MessageBus.channel("lbkey_refresh_userinfo_in_security").post("")
            activity.finish()

        }

        override fun onServerError(errorCode: Int, errorMsg: String) {
            activity.dismissLoading()
            binding.tvSubmit.isClickable = true
            showToast(activity, errorCode, errorMsg)
        }

        override fun onError(errorCode: Int, resStr: Int) {
            activity.dismissLoading()
            binding.tvSubmit.isClickable = true
            showToast(activity, errorCode, resStr)
        }
    }

    inner class SendEmailCodeCallback(map: HashMap<String, Any>) : AppPostJSONObjectCallback("v1/email", map) {
        override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
            // Only a JsonObject response counts as sent; any other type goes to onError with code
            // 200 and response_data_error, which also removes the countdown.
            if (type == BaseHttpCallback.DataType.JsonObject) {
                showToast(activity, activity.getString(R.string.code_sent_success))
            } else {
                onError(200, R.string.response_data_error)
            }
        }

        override fun onServerError(errorCode: Int, errorMsg: String) {
            TaskScheduler.getInstance().removeTask(emailCountdown)
            showToast(activity, errorCode, errorMsg)
        }

        override fun onError(errorCode: Int, resStr: Int) {
            TaskScheduler.getInstance().removeTask(emailCountdown)
            showToast(activity, errorCode, resStr)
        }
    }

    /**
     * Unlike the email callback, any response data type is treated as a successful send.
     */
    inner class SendSmsCodeCallback(map: HashMap<String, Int>) : AppPostJSONObjectCallback("v1/sms", map) {
        override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
            showToast(activity, activity.getString(R.string.code_sent_success))
        }

        override fun onServerError(errorCode: Int, errorMsg: String) {
            TaskScheduler.getInstance().removeTask(smsCountdown)
            showToast(activity, errorCode, errorMsg)
        }

        override fun onError(errorCode: Int, resStr: Int) {
            TaskScheduler.getInstance().removeTask(smsCountdown)
            showToast(activity, errorCode, resStr)
        }
    }


    inner class EmailCountdownTimer : TaskScheduler.CountdownTask() {
        override fun onStart() {
            binding.inputEmailCode.countdownView.isEnabled = false
        }

        override fun onProgress(time: Long) {
            // The value is divided as a Long, so 59500 ms shows as 59 seconds.
            binding.inputEmailCode.countdownView.text = String.format(activity.getString(R.string.countdown_seconds_format), (time / 1000))
        }

        // a cancelled countdown resets the view like a finished one
        override fun onCancel() {
            onComplete()
        }

        override fun onComplete() {
            binding.inputEmailCode.countdownView.isEnabled = true
            binding.inputEmailCode.countdownView.text = activity.getText(R.string.resend_code)
        }
    }

    inner class SmsCountdownTimer : TaskScheduler.CountdownTask() {
        override fun onStart() {
            binding.inputSmsCode.countdownView.isEnabled = false
        }

        override fun onProgress(time: Long) {
            binding.inputSmsCode.countdownView.text = String.format(activity.getString(R.string.countdown_seconds_format), (time / 1000))
        }

        // a cancelled countdown resets the view like a finished one
        override fun onCancel() {
            onComplete()
        }

        override fun onComplete() {
            binding.inputSmsCode.countdownView.isEnabled = true
            binding.inputSmsCode.countdownView.text = activity.getText(R.string.resend_code)
        }
    }
}
