/*
 * Drives the SMS verification screen. It shows a hint with the phone number highlighted, runs a
 * captcha before each SMS request, and shows a resend countdown on the send button. When the code
 * is fully entered, it either logs in (type 0) or hands the code back to the calling activity. The
 * flow for sending is sendVCode, then the captcha, then the captcha listener fills the request
 * parameters by type, then sendSms. The singleton CountdownUtils holds countdownCallback from the
 * first send until an error or onDestroy removes it.
 */
package com.binance.login.two_fa.viewmodel

import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.common.library.utils.GeetestHelper
import com.binance.login.R
import com.binance.login.databinding.FragmentPhoneVerificationBinding
import com.cloud.lib.common.auth.UserManager
import com.x.library.base.BaseLazyFragment
import com.x.library.dialog.XProgressDialog
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.CountdownUtils
import com.x.library.utils.Parse
import com.x.library.utils.Utils
import com.x.library.widget.v_code.VerifyCodeView

class PhoneVerificationViewModel(
    private val view: BaseLazyFragment,
    private val mBinding: FragmentPhoneVerificationBinding,
    private val type: Int,
    private val verifyToken: String?,
    private val phone: String?,
    private val smsType: Int
) :
    BaseAppViewModel() {

    /**
     * Shown only while the login request runs; it is modal and cannot be cancelled, so the user
     * cannot act during the call.
     */
    private val progress = XProgressDialog(view.activity)
    private val geeTestUtils = GeetestHelper(view.activity)

    init {
        progress.setBackground(true)
        progress.setDimBehind(true)
        progress.setCancelable(false)
        setViewData()
        initEvent()
    }

    private fun setViewData() {
        mBinding.verifyCodeView.setSupportPaste(true)


        // Shadows the constructor value. For a logged-in user the stored user's phone replaces it,
        // even when that phone is null.
        var phone = phone
        if (UserManager.getInstance().isLogin()) {
            //登录了则使用用户登录手机号
            val user = UserManager.getInstance().getUser()
            phone = user?.phone
        }
        // With an empty phone the placeholder is filled with "", and the next branch strips any
        // "()" pair that this leaves in the text.
        val hint = String.format(
            view.getString(R.string.phone_verification_hint),
            if (TextUtils.isEmpty(phone)) "" else phone
        )
        if (TextUtils.isEmpty(phone)) {
            mBinding.tvHint.text = hint.replace("()", "")
        } else {
            val spannableString = SpannableString(hint)
            // indexOf takes the first match, so the span starts there. For example, a phone of
            // length 11 found at index 10 colours characters 10 to 20.
            val indexHead = hint.indexOf(phone!!)
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        view.requireContext(),
                        R.color.main_color
                    )
                ),
                indexHead, indexHead + phone.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            mBinding.tvHint.text = spannableString
        }
    }

    private fun initEvent() {
        geeTestUtils.setOnGeeTestListener(object : GeetestHelper.GeetestResultListener {
            override fun onGeeTestListener(geetestPara: MutableMap<String, Any?>?) {
                // The captcha result feeds the SMS request. Types 0 and 1 send type 3, and only
                // type 0 adds verifyToken. Type 2 forwards smsType. Any other type sends the
                // parameters unchanged. For types 0 to 2 a null map throws.
                if (type == 0) {
                    geetestPara!!["type"] = 3
                    geetestPara["verifyToken"] = verifyToken
                } else if (type == 1) {
                    geetestPara!!["type"] = 3
                } else if (type == 2) {
                    geetestPara!!["type"] = smsType
                }
                sendSms(geetestPara)
            }
        })
        mBinding.verifyCodeView.setOnInputCompleteListener(object :
            VerifyCodeView.OnInputCompleteListener {
            override fun onInputComplete(vCode: String?) {
                // Type 0 logs in with the code. Types 1 and 2 return the code with authType SMS as
                // RESULT_OK. Any other type finishes without setting a result.
                if (type == 0) {
                    login(vCode!!)
                } else if (type == 1) {
                    //二次验证
                    val intent = Intent()
                    intent.putExtra("vCode", vCode)
                    intent.putExtra("authType", "SMS")
                    view.activity?.setResult(Activity.RESULT_OK, intent)
                    view.activity?.finish()
                } else if (type == 2) {
                    //二次验证
                    val intent = Intent()
                    intent.putExtra("vCode", vCode)
                    intent.putExtra("authType", "SMS")
                    view.activity?.setResult(Activity.RESULT_OK, intent)
                    view.activity?.finish()
                } else {
                    view.activity?.finish()

                }
            }

            override fun onInputIncomplete(vCode: String?) {
            }
        })
    }

    /**
     * Registered with the singleton CountdownUtils by sendSms. It disables the send button while
     * counting and shows whole seconds, so 59500 ms shows 59. onEnd and onCancel restore the label
     * and enable the button.
     */
    private val countdownCallback = object : CountdownUtils.CountdownCallback() {
        override fun onStart() {
            mBinding.tvSendVcode.isEnabled = false
        }

        override fun onCountdown(time: Long) {
            mBinding.tvSendVcode.text = String.format(
                view.getString(
                    R.string
                        .resend_d_s
                ), time / 1000
            )
        }

        override fun onEnd() {
            mBinding.tvSendVcode.isEnabled = true
            mBinding.tvSendVcode.text = view.getText(R.string.send_verification_code)
        }

        override fun onCancel() {
            mBinding.tvSendVcode.isEnabled = true
            mBinding.tvSendVcode.text = view.getText(R.string.send_verification_code)
        }
    }

    /**
     * The SMS is not sent here. It goes out only after the captcha listener set in initEvent
     * fires.
     */
    fun sendVCode() {
        if (checkClick()) {
            geeTestUtils.startCaptchaFlow()
        }
    }

    /**
     * Unregisters the callback so the singleton no longer writes to this binding after the screen
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        geeTestUtils.destroy()
        CountdownUtils.getInstance().removeCountdownCallback(countdownCallback)
    }


    /**
     * 发送短信验证码
     */
    private fun sendSms(para: MutableMap<String, Any?>?) {
        // Registered before the request. Both error paths remove it again, so a failed send leaves
        // no callback attached.
        CountdownUtils.getInstance().addCountdownCallback(countdownCallback)
        HttpClient.getInstance().addPostJSONObjectCallback(object :
            AppPostJSONObjectCallback("v1/sms", para) {
            override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                Utils.getInstance().showToast(view.context, view.getString(R.string.send_vcode_ok))
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                CountdownUtils.getInstance().removeCountdownCallback(countdownCallback)
                Utils.getInstance().showToast(view.context, errorCode, errorMsg)
            }

            override fun onError(errorCode: Int, resStr: Int) {
                CountdownUtils.getInstance().removeCountdownCallback(countdownCallback)
                Utils.getInstance().showToast(view.context, errorCode, resStr)
            }
        }.setCheckToken(true))
    }

    /**
     * 登录
     */
    private fun login(vCode: String) {
        // The dialog is dismissed on success, on either error, and on the malformed-response path,
        // which goes through onError.
        if (!progress.isShowing) progress.show()
        val para = HashMap<String, Any?>()
        para["verifyToken"] = verifyToken
        para["authType"] = "SMS"
        para["smsCode"] = vCode

        HttpClient.getInstance().addPostJSONObjectCallback(object :
            AppPostJSONObjectCallback("v1/user/login", para) {
            override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                // A null or non-JSON-object reply is routed to onError with code 200 and
                // data_error, so it toasts and dismisses the progress dialog like any failure.
                if (obj == null || type != BaseHttpCallback.DataType.JsonObject) {
                    onError(200, R.string.data_error)
                    return
                }
                if (progress.isShowing) progress.dismiss()

                // token, verifyToken and deviceStatus are always put in the result. csrftoken and
                // sessionToken are added only when non-empty, so the caller sees a missing extra
                // rather than an empty string.
                val headMap = obj as Map<String, Any>
                val deviceStatus: Int = Parse.getInstance().parseInt(headMap["deviceStatus"])
                val token = Parse.getInstance().toString(headMap["token"])
                val csrftoken = Parse.getInstance().toString(headMap["csrftoken"])
                val sessionToken = Parse.getInstance().toString(headMap["sessionToken"])
                val resultIntent = Intent()
                resultIntent.putExtra("deviceStatus", deviceStatus)
                resultIntent.putExtra("verifyToken", Parse.getInstance().toString(headMap["verifyToken"]))
                resultIntent.putExtra("token", token)
                if (!TextUtils.isEmpty(csrftoken)) {
                    resultIntent.putExtra("csrftoken", csrftoken)
                }
                if (!TextUtils.isEmpty(sessionToken)) {
                    resultIntent.putExtra("sessionToken", sessionToken)
                }
                // requireActivity throws if the fragment is no longer attached when the reply
                // arrives.
                view.requireActivity().setResult(Activity.RESULT_OK, resultIntent)
                view.requireActivity().finish()

            }

            // On failure the screen stays open and the dialog is closed, so the user can enter the
            // code again.
            override fun onServerError(errorCode: Int, errorMsg: String) {
                Utils.getInstance().showToast(view.context, errorCode, errorMsg)
                if (progress.isShowing) progress.dismiss()
            }

            override fun onError(errorCode: Int, resStr: Int) {
                Utils.getInstance().showToast(view.context, errorCode, resStr)
                if (progress.isShowing) progress.dismiss()
            }
        }.setCheckToken(true))
    }
}
