/*
 * Drives the Google two-factor code step. Once the code view reports a complete code, type 0 sends
 * it with the verify token to the login endpoint, and every other type returns the code to the
 * caller as an activity result. A non-cancelable progress dialog covers the login request, and
 * each of the three callbacks dismisses it. A JSON object reply is packed into a result Intent
 * before the activity finishes; anything else ends in a toast.
 */
package com.binance.login.two_fa.viewmodel

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.login.R
import com.binance.login.databinding.FragmentGoogleVerificationBinding
import com.x.library.base.BaseLazyFragment
import com.x.library.dialog.XProgressDialog
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Parse
import com.x.library.utils.Utils
import com.x.library.widget.v_code.VerifyCodeView

/**
 * 二次谷歌验证
 */
class GoogleVerificationViewModel(val view: BaseLazyFragment, private val mBinding: FragmentGoogleVerificationBinding, private val type: Int, private val verifyToken: String?) : BaseAppViewModel() {
    /**
     * Created once from the fragment's activity at construction time and reused for every login
     * attempt.
     */
    private var progress: XProgressDialog = XProgressDialog(view.activity)

    init {
        progress.setDimBehind(true)
        progress.setBackground(true)
        progress.setCancelable(false)
        this.mBinding.verifyCodeView.setSupportPaste(true)
        initEvent()
    }

    private fun initEvent() {
        mBinding.verifyCodeView.setOnInputCompleteListener(object : VerifyCodeView.OnInputCompleteListener {
            override fun onInputComplete(vCode: String?) {
                // vCode is forced non-null only on this path; the result branches pass it through
                // unchanged, null included.
                if (type == 0) {
                    login(vCode!!)
                } else if (type == 1 || type == 2) {
                    val data = Intent()
                    data.putExtra("vCode", vCode)
                    data.putExtra("authType", "GOOGLE")
                    view.activity?.setResult(Activity.RESULT_OK, data)
                    view.activity?.finish()
                } else {
                    val data = Intent()
                    data.putExtra("vCode", vCode)
                    data.putExtra("authType", "GOOGLE")
                    view.activity?.setResult(Activity.RESULT_OK, data)
                    view.activity?.finish()
                }
            }

            override fun onInputIncomplete(vCode: String?) {}
        })
    }

    /**
     * 最终登录接口
     */
    private fun login(vCode: String) {
        // This check keeps a second completed input from calling show on a dialog that is already
        // visible.
        if (!progress.isShowing) {
            progress.show()
        }
        val map = HashMap<String, Any?>()
        map["verifyToken"] = verifyToken
        map["authType"] = "GOOGLE"
        map["googleCode"] = vCode
        HttpClient.getInstance().addPostJSONObjectCallback(object : AppPostJSONObjectCallback("v1/user/login", map) {
            override fun onRequest(o: Any?, e: BaseHttpCallback.DataType) {
                // A null body, or any data type other than JsonObject, is routed to onError with
                // code 200 and the data_error string, which also dismisses the dialog.
                if (o != null && e == BaseHttpCallback.DataType.JsonObject) {
                    if (progress.isShowing) {
                        progress.dismiss()
                    }
                    @Suppress("UNCHECKED_CAST")
                    val json: MutableMap<String, Any> = o as MutableMap<String, Any>
                    val deviceStatus = Parse.getInstance().parseInt(json["deviceStatus"])//设备状态
                    val token = Parse.getInstance().toString(json["token"])
                    val csrftoken = Parse.getInstance().toString(json["csrftoken"])
                    val sessionToken = Parse.getInstance().toString(json["sessionToken"])
                    val data = Intent()
                    data.putExtra("deviceStatus", deviceStatus)
                    data.putExtra("verifyToken", Parse.getInstance().toString(json["verifyToken"]))
                    data.putExtra("token", token)
                    // token and verifyToken are always put, but csrftoken and sessionToken are
                    // added only when non-empty, so the receiver must treat those two extras as
                    // optional.
                    if (!TextUtils.isEmpty(csrftoken)) {
                        data.putExtra("csrftoken", csrftoken)
                    }
                    if (!TextUtils.isEmpty(sessionToken)) {
                        data.putExtra("sessionToken", sessionToken)
                    }

                    // When the fragment is detached, activity is null, so neither the result nor
                    // finish happens.
                    view.activity?.setResult(Activity.RESULT_OK, data)
                    view.activity?.finish()
                } else {
                    onError(200, R.string.data_error)
                }
            }

            // Both error paths show a toast and then hide the dialog; neither sets a result nor
            // finishes the activity.
            override fun onServerError(errorCode: Int, errorMsg: String) {
                Utils.getInstance().showToast(view.context, errorCode, errorMsg)
                if (progress.isShowing) {
                    progress.dismiss()
                }
            }

            override fun onError(errorCode: Int, resStr: Int) {
                Utils.getInstance().showToast(view.context, errorCode, resStr)
                if (progress.isShowing) {
                    progress.dismiss()
                }
            }
        }.setCheckToken(true))
    }
}
