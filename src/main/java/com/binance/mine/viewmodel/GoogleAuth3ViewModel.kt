/*
 * Drives the final enable step, which collects an email code, an optional SMS code and an
 * authenticator code. It submits them with the secret received from the previous step. Init
 * chooses whether the SMS row is shown from the user's smsAuth flag, fills the hint texts,
 * subscribes to the secret and wires the input listeners. Each send button starts a countdown task
 * and posts a request, and the error paths remove that countdown again. On a successful submit it
 * marks googleAuth = 1 locally, requests a user-info refresh and finishes the activity. onDestroy
 * removes both countdowns and all three callbacks.
 */
package com.binance.mine.viewmodel

import android.view.View
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.mine.R
import com.binance.mine.databinding.FragmentGoogleAuth3Binding
import com.binance.mine.fragment.GoogleAuth3Fragment
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.ext.showToast
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.app.library.utils.TaskScheduler
import com.cloud.lib.uikit.ext.onDebouncedClick
import com.app.library.utils.DisplayUtils
import androidx.core.content.ContextCompat
import eventbus.EventBus2

class GoogleAuth3ViewModel
internal constructor(private val view: GoogleAuth3Fragment, private val mBinding: FragmentGoogleAuth3Binding) : BaseAppViewModel() {
    // Each of these three fields holds only the latest request of its kind, and that is the
    // request onDestroy removes.
    private var emailCallback: AppPostJSONObjectCallback? = null
    private var smsCallback: AppPostJSONObjectCallback? = null
    private var submitCallback: AppPostJSONObjectCallback? = null
    // Stays null until the event arrives, and submitClick then sends "" in its place.
    private var secret: String? = null
    // One listener instance is used for every send, so the object added to TaskScheduler is the
    // same one that is removed later.
    private val emailCountdown = EmailCountdownListener()
    private val smsCountdown = SmsCountdownListener()

    init {
        // Only an smsAuth value of exactly 1 shows the SMS row; a null user falls through to the
        // hidden branch.
        if (UserManager.getInstance().getUser()?.smsAuth == 1) {
            mBinding.llSms.setVisibility(View.VISIBLE)
            mBinding.tvSmsHint.text = String.format(
                view.getString(R.string.code_sent_to),
                UserManager.getInstance().getUser()?.phone ?: ""
            )
        } else {
            mBinding.llSms.setVisibility(View.GONE)
        }
        // The fragment is passed as the observer's owner, and each posted value goes through
        // onSecretReceived.
        EventBus2.get("lbkey_google_auth_secret", String::class.java).observe(view) { onSecretReceived(it) }

        mBinding.tvEmailHint.text = String.format(
            view.getString(R.string.code_sent_to),
            (UserManager.getInstance().getUser()?.email ?: "")
        )

        initEvent()

    }

    private fun onSecretReceived(key: String?) {
        // Null or empty values are ignored, so a secret stored earlier is not overwritten by a
        // blank one.
        if (!key.isNullOrEmpty()) {
            this.secret = key
        }
    }

    private fun updateSubmitState() {
        // Content is trimmed first, so "  " becomes "" and counts as not ready.
        val emailReady = mBinding.inputEmailCode.getContent().trim().isNotEmpty()
        val googleReady = mBinding.inputGoogleCode.getContent().trim().isNotEmpty()
        // The SMS code is only required while the SMS row is shown.
        val smsReady = mBinding.llSms.visibility == View.GONE || mBinding.inputSmsCode.getContent().trim().isNotEmpty()

        // For example, with the SMS row hidden, email "123456" and an empty authenticator code,
        // the result is false.
        val enabled = emailReady && googleReady && smsReady
        mBinding.tvSubmit.isEnabled = enabled
        // The colour is read back from isEnabled, which was just set, so text colour and enabled
        // state always match.
        mBinding.tvSubmit.setTextColor(
            ContextCompat.getColor(
                view.requireContext(),
                if (mBinding.tvSubmit.isEnabled) R.color.enabledText else R.color.disabledText
            )
        )
    }

    private fun initEvent() {
        // A change in any of the three inputs re-evaluates the whole submit state.
        mBinding.inputEmailCode.setListener { updateSubmitState() }
        mBinding.inputSmsCode.setListener { updateSubmitState() }
        mBinding.inputGoogleCode.setListener { updateSubmitState() }

        mBinding.inputSmsCode.getCountdownView().onDebouncedClick { sendSmsCode() }
        mBinding.inputEmailCode.getCountdownView().onDebouncedClick { sendEmailCode() }
    }

    private fun sendEmailCode() {
        // Runs only when checkClick from BaseAppViewModel returns true.
        if (checkClick()) {
            val params = HashMap<String, Any>()
            params["type"] = 8
            // The countdown is added before the request is sent, and both error callbacks remove
            // it again.
            TaskScheduler.getInstance().addTask(emailCountdown)
            emailCallback = EmailCodeCallback(params)
            HttpClient.getInstance().addPostJSONObjectCallback(
                emailCallback
            )
        }
    }

    private fun sendSmsCode() {
        // Mirrors sendEmailCode, but posts to "v1/sms" with Int-typed params and uses the SMS
        // countdown.
        if (checkClick()) {
            val params = HashMap<String, Int>()
            params["type"] = 8
            TaskScheduler.getInstance().addTask(smsCountdown)
            smsCallback = SmsCodeCallback(params)
            HttpClient.getInstance().addPostJSONObjectCallback(
                smsCallback
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        TaskScheduler.getInstance().removeTask(smsCountdown)
        TaskScheduler.getInstance().removeTask(emailCountdown)
        HttpClient.getInstance().removeCallback(emailCallback)
        HttpClient.getInstance().removeCallback(smsCallback)
        HttpClient.getInstance().removeCallback(submitCallback)
    }

    fun submitClick() {
        if (checkClick()) {
            (view.activity as? BaseAppActivity<*>)?.showProgressDialog()
            val params = HashMap<String, String>()
            params["secret"] = secret ?: ""

            // smsCode is added only while the SMS row is visible, the same condition
            // updateSubmitState uses.
            if (mBinding.llSms.visibility == View.VISIBLE) {
                params["smsCode"] = mBinding.inputSmsCode.getContent()
            }
            // The raw content is sent, not the trimmed text used by the readiness check.
            params["googleCode"] = mBinding.inputGoogleCode.getContent()
            params["emailCode"] = mBinding.inputEmailCode.getContent()

            submitCallback = GoogleAuthSubmitCallback(params)
            HttpClient.getInstance().addPostJSONObjectCallback(
                submitCallback
            )
        }
    }

    private inner class GoogleAuthSubmitCallback constructor(params: HashMap<String, String>) :
        AppPostJSONObjectCallback("v1/auth/google", params) {
        override fun onError(errorCode: Int, resStr: Int) {
            DisplayUtils.getInstance().showError(view.requireContext(), errorCode, resStr)
            (view.requireActivity() as? BaseAppActivity<*>)?.dismissLoading()
        }

        override fun onRequest(`object`: Any?, type: BaseHttpCallback.DataType) {

            showToast(view.requireContext(), view.getString(R.string.google_auth_enabled))
            (view.requireActivity() as? BaseAppActivity<*>)?.dismissLoading()
            // Updates the cached user so screens that read UserManager see the feature as enabled
            // before any reload.
            UserManager.getInstance().updateUserField { it.apply { googleAuth = 1 } }
            // Asks listeners on this key to reload user info; the payload is an empty string.
            EventBus2.get<String>("lbkey_refresh_userinfo_in_security").post("")

            // Closes the whole hosting activity, not only this fragment.
            view.requireActivity().finish()
        }

        override fun onServerError(errorCode: Int, errorMsg: String) {
            showToast(view.requireContext(), errorCode, errorMsg)
            (view.requireActivity() as? BaseAppActivity<*>)?.dismissLoading()
        }
    }

    private inner class EmailCodeCallback constructor(params: HashMap<String, Any>) :
        AppPostJSONObjectCallback("v1/email", params) {
        override fun onError(errorCode: Int, resStr: Int) {
            TaskScheduler.getInstance().removeTask(emailCountdown)
            DisplayUtils.getInstance().showError(view.requireContext(), errorCode, resStr)
        }

        override fun onRequest(`object`: Any?, type: BaseHttpCallback.DataType) {
            // Only a JsonObject payload counts as success. Any other type goes through onError
            // with response_error, which also removes the countdown.
            if (type == BaseHttpCallback.DataType.JsonObject) {
                showToast(
                    view.requireContext(),
                    view.getString(R.string.code_sent)
                )
            } else {
                // Calls this class's own onError, so the countdown is removed and the error is
                // shown.
                onError(200, R.string.response_error)
            }
        }

        override fun onServerError(errorCode: Int, errorMsg: String) {
            TaskScheduler.getInstance().removeTask(emailCountdown)
            showToast(view.requireContext(), errorCode, errorMsg)
        }
    }

    private inner class SmsCodeCallback constructor(params: HashMap<String, Int>) :
        AppPostJSONObjectCallback("v1/sms", params) {
        override fun onError(errorCode: Int, resStr: Int) {
            TaskScheduler.getInstance().removeTask(smsCountdown)
            DisplayUtils.getInstance().showError(view.requireContext(), errorCode, resStr)
        }

        /**
         * Unlike the email callback, the payload type is not checked here; any response shows the
         * sent toast.
         */
        override fun onRequest(`object`: Any?, type: BaseHttpCallback.DataType) {

            showToast(
                view.requireContext(),
                view.getString(R.string.code_sent)
            )
        }

        override fun onServerError(errorCode: Int, errorMsg: String) {
            TaskScheduler.getInstance().removeTask(smsCountdown)
            showToast(view.requireContext(), errorCode, errorMsg)
        }
    }

    private inner class EmailCountdownListener : TaskScheduler.Task2() {
        // A cancelled countdown resets the button like a finished one.
        override fun onCancel() {
            // The button is re-enabled and relabelled exactly as when the countdown finishes.
            onComplete()
        }

        override fun onProgress(time: Long) {
            // Integer division drops the remainder, so a time of 59999 is shown as 59.
            mBinding.inputEmailCode.getCountdownView().text = String.format(view.getString(R.string.countdown_seconds), time / 1000)
        }

        override fun onComplete() {
            mBinding.inputEmailCode.getCountdownView().isEnabled = true
            mBinding.inputEmailCode.getCountdownView().text = view.getText(R.string.resend_code)
        }

        /**
         * Disables the button, so no resend is possible until onComplete or onCancel runs.
         */
        override fun onStart() {
            mBinding.inputEmailCode.getCountdownView().isEnabled = false
        }
    }

    private inner class SmsCountdownListener : TaskScheduler.Task2() {
        // A cancelled countdown resets the button like a finished one.
        override fun onCancel() {
            onComplete()
        }

        override fun onProgress(time: Long) {
            // Uses the same formatting and truncation as the email countdown, but updates the SMS
            // input's button.
            mBinding.inputSmsCode.getCountdownView().text = String.format(view.getString(R.string.countdown_seconds), time / 1000)
        }

        override fun onComplete() {
            mBinding.inputSmsCode.getCountdownView().isEnabled = true
            mBinding.inputSmsCode.getCountdownView().text = view.getText(R.string.resend_code)
        }

        override fun onStart() {
            // Keeps the SMS send button disabled for as long as the countdown runs.
            mBinding.inputSmsCode.getCountdownView().isEnabled = false
        }
    }


}
