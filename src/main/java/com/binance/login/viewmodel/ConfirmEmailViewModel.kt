/*
 * Runs the email confirmation step: it shows a hint with the masked address, requests a code
 * through a captcha flow and then submits the typed code to register. startCaptcha starts the
 * captcha helper, and the helper's listener builds the request body for resendCode. A successful
 * resend stores authToken, which requestRegister sends with the code once the code view reports
 * complete input, and success then leads to the add-password route. ResendTimer is queued while a
 * resend is pending and drives the resend button's countdown; it is removed on request failure and
 * in onDestroy. A local broadcast receiver closes the screen on a login-success action.
 */
package com.binance.login.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.common.library.utils.AccountHelper
import com.binance.common.library.utils.GeetestHelper
import com.binance.login.R
import com.binance.login.databinding.ActivityConfirmEmailBinding
import com.x.library.base.BaseFragmentActivity
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.app.library.utils.DisplayUtils
import com.app.library.utils.TaskScheduler
import com.app.library.utils.ValueConverter
import com.x.library.widget.v_code.VerifyCodeView
import app.route.RouteNavigator
import ui.LoadingDialog

class ConfirmEmailViewModel(private val view: BaseFragmentActivity, private val mBinding: ActivityConfirmEmailBinding, private val email: String?, private val verifyToken: String?) : BaseAppViewModel() {
    /**
     * Stays null until a resend succeeds, so a code completed before any successful resend is
     * submitted with a null authToken.
     */
    private var authToken: String? = null
    private var loadingDialog = LoadingDialog(view)
    private var captchaHelper = GeetestHelper(view)
    private var resendTimer: ResendTimer = ResendTimer()

    // Closes the screen once the user has logged in elsewhere.
    private var receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if ("com.x.action.user.login.ok" == intent?.action) {
                view.finish()
            }
        }
    }

    /**
     * The receiver uses the application context on both register and unregister, so the same
     * LocalBroadcastManager instance is reached.
     */
    init {
        LocalBroadcastManager.getInstance(view.applicationContext).registerReceiver(receiver, IntentFilter("com.x.action.user.login.ok"))
        // Non-cancelable so the user cannot dismiss it mid-request; each register callback
        // (success, error, server error) dismisses it itself.
        loadingDialog.setCancelable(false)
        setViewData()
        initEvent()
    }

    private fun initEvent() {
        mBinding.titleBar.setLeftOnClickListener { v: View? ->
            if (checkClick()) {
                view.finish()
            }
        }
        // The resend body carries the captcha result with verifyToken and email, both of which
        // must be non-null here.
        captchaHelper.setOnGeeTestListener { geeTestPara: Map<String, Any?> ->
            val map: MutableMap<String, String> = HashMap()
            // Each captcha value is stored as text through toString, so a null value becomes the
            // string "null" in the request body.
            geeTestPara.forEach { (key, value) -> map[key] = value.toString() }
            map["verifyToken"] = verifyToken!!
            map["email"] = email!!
            resendCode(map)
        }
        mBinding.verifyCodeView.setOnInputCompleteListener(object : VerifyCodeView.OnInputCompleteListener {
            override fun onInputIncomplete(vCode: String?) {}
            override fun onInputComplete(vCode: String?) {
                // The code view's value is asserted non-null, and each complete input sends a new
                // register request.
                requestRegister(vCode!!)
            }
        })
    }

    private fun requestRegister(vCode: String) {
        // The isShowing check avoids calling show again when a previous request has left the
        // dialog up.
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
        val params = HashMap<String, Any?>()
        params["verifyCode"] = vCode
        params["email"] = email
        params["authToken"] = authToken
        HttpClient.getInstance().addPostJSONObjectCallback(object : AppPostJSONObjectCallback("v1/binance/oauth/register", params) {
            override fun onError(errorCode: Int, errorMsg: Int) {
                DisplayUtils.getInstance().showErrorToast(view, errorCode, errorMsg)
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
            }

            override fun onRequest(result: Any?, type: BaseHttpCallback.DataType) {
                DisplayUtils.getInstance().showToast(view, R.string.register_success)
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                // Only a JSON object result counts as success; any other result type goes to
                // onError with code 200 and the data_error message.
                if (type == BaseHttpCallback.DataType.JsonObject) {
                    // The token from the response is forwarded with the email to the add-password
                    // route, after this screen is finished.
                    val map = result as Map<String, Any>
                    view.finish()
                    RouteNavigator.build("/login/add_password")
                            .withString("email", email)
                            .withString("token", ValueConverter.getInstance().toText(map["token"]))
                            .navigation(activity)
                } else {
                    onError(200, R.string.data_error)
                }
            }

            override fun onServerError(code: Int, msg: String) {
                DisplayUtils.getInstance().showServerError(view, code, msg)
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
            }
        }.setCheckToken(true))
    }

    private fun setViewData() {
        mBinding.verifyCodeView.setSupportPaste(true)
        val maskedEmail = AccountHelper.getInstance().maskEmail(email)
        val hintStr = String.format(view.getString(R.string.confirm_email_hint, maskedEmail))
        val ssb = SpannableString(hintStr)
        // The color is applied only when there is masked text. indexOf finds its first occurrence
        // in the formatted hint, and the span covers exactly that text: if it starts at index 13
        // and is 10 characters long, characters 13 to 22 are colored.
        if (!TextUtils.isEmpty(maskedEmail)) {
            val index = ssb.toString().indexOf(maskedEmail!!)
            val color = ContextCompat.getColor(view.baseContext, R.color.highlight)
            ssb.setSpan(ForegroundColorSpan(color), index, index + maskedEmail.length, (Spannable.SPAN_INCLUSIVE_EXCLUSIVE))
        }
        mBinding.tvHint.text = ssb
    }

    fun resendCode(para: Map<String, String>) {
        // The timer is queued before the request is sent, so the button is disabled and the
        // countdown starts at once; both failure callbacks remove it again so the user can retry.
        TaskScheduler.getInstance().addTask(resendTimer)
        HttpClient.getInstance().addPostJSONObjectCallback(object : AppPostJSONObjectCallback("v1/binance/oauth/send-register-email", para) {
            override fun onError(errorCode: Int, errorMsg: Int) {
                TaskScheduler.getInstance().removeTask(resendTimer)
                DisplayUtils.getInstance().showErrorToast(view, errorCode, errorMsg)
            }

            override fun onRequest(result: Any?, type: BaseHttpCallback.DataType) {
                if (type == BaseHttpCallback.DataType.JsonObject) {
                    val map = result as MutableMap<String, Any>
                    // Each successful resend replaces authToken, so registration uses the token
                    // from the most recent code request.
                    authToken = ValueConverter.getInstance().toText(map["authToken"])
                    DisplayUtils.getInstance().showMessage(view, view.getString(R.string.code_sent))
                } else {
                    // A non-object result is handled like an error, which also removes the timer
                    // and re-enables the button.
                    onError(200, R.string.data_error)
                }
            }

            override fun onServerError(code: Int, msg: String) {
                TaskScheduler.getInstance().removeTask(resendTimer)
                DisplayUtils.getInstance().showServerError(view, code, msg)
            }
        }.setCheckToken(true))
    }

    /**
     * checkClick guards against repeated taps starting several captcha flows.
     */
    fun startCaptcha() {
        if (checkClick()) {
            captchaHelper.startCaptchaFlow()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The application context is used here as it was at registration, so the same manager
        // instance removes the receiver.
        LocalBroadcastManager.getInstance(view.applicationContext).unregisterReceiver(receiver)
        // Removing the timer here stops countdown updates to the binding after the screen is
        // destroyed.
        TaskScheduler.getInstance().removeTask(resendTimer)
        captchaHelper.destroy()
    }

    private inner class ResendTimer : TaskScheduler.Task2() {
        override fun onStart() {
            mBinding.tvSendVcode.isEnabled = false
        }

        override fun onProgress(dt: Long) {
            // The value is integer-divided by 1000, so 59500 is shown as 59.
            mBinding.tvSendVcode.text = String.format(view.getString(R.string.resend_countdown), dt / 1000)
        }

        override fun onComplete() {
            mBinding.tvSendVcode.isEnabled = true
            mBinding.tvSendVcode.text = view.getText(R.string.resend_code)
        }

        /**
         * Cancelling restores the same enabled state and label as normal completion, so an early
         * removal never leaves the button disabled.
         */
        override fun onCancel() {
            onComplete()
        }
    }
}
