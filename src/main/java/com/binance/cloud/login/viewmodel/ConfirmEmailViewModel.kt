/*
 * Drives an email-confirmation step of registration. On construction it registers a local
 * broadcast receiver, shows the masked email, wires the UI and at once starts a captcha flow. When
 * the captcha succeeds, its result plus verifyToken and email is posted to send a registration
 * email, and the authToken from that reply is kept in this model. Submitting the typed code posts
 * the code, email and that authToken to register; a JSON object reply closes the screen and routes
 * to the add-password page with the returned token. onDestroy removes the receiver and releases
 * the captcha helper.
 */
package com.binance.cloud.login.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.binance.cloud.login.R
import com.binance.cloud.login.databinding.ActivityConfirmEmailVBinding
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.common.library.utils.AccountHelper
import com.binance.common.library.utils.GeetestHelper
import com.cloud.lib.common.ext.showToast
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.app.library.utils.ValueConverter
import app.route.RouteNavigator
import com.x.library.extensions.singleClick

class ConfirmEmailViewModel(
    private val view: BaseAppActivity<*>,
    private val mBinding: ActivityConfirmEmailVBinding,
    private val email: String?,
    private val verifyToken: String?
) : BaseAppViewModel(view, mBinding) {
    /**
     * Null until SendEmailCallback gets a JSON object reply, which is the only place it is set.
     */
    private var authToken: String? = null

    private var geeTestHelper: GeetestHelper = GeetestHelper(view)

    /**
     * Finishes this screen when a broadcast with the login-success action arrives.
     */
    private var receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            if ("com.x.action.user.login.ok" == intent?.action) {
                view.finish()
            }
        }

    }

    init {
        // Registered before startVerification runs, so the broadcast is caught from the start;
        // onDestroy must unregister this same receiver instance.
        LocalBroadcastManager.getInstance(view.applicationContext)
            .registerReceiver(receiver, IntentFilter("com.x.action.user.login.ok"))
        setViewData()
        initEvent()
        startVerification()
    }

    /**
     * Only sets listeners; nothing here fires until the user acts or the captcha helper reports a
     * result.
     */
    private fun initEvent() {
        // 返回按钮
        mBinding.titleBar.setLeftClick { if (checkClick()) view.finish() }
        // 极验回调
        geeTestHelper.setOnGeeTestListener { result ->
            val param = HashMap<String, String>()
            // The captcha's challenge, validate and seccode go with the request
            result.forEach { (key, value) -> param[key] = value.toString() }
            // Both are asserted non-null with !!, so a null verifyToken or email throws when the
            // captcha result arrives.
            param["verifyToken"] = verifyToken!!
            param["email"] = email!!
            // 请求
            requestSendEmail(param)
        }
        // 输入监听
        mBinding.inputCode.setListener { text ->
            mBinding.tvSubmit.isEnabled = text.isNotEmpty()
        }
        // 注册
        mBinding.tvSubmit.singleClick { registerWithCode(mBinding.inputCode.getInputView().text.toString().trim()) }
    }

    private fun setViewData() {
        // The email is shown masked inside a formatted string resource, not raw.
        val strEmail = AccountHelper.getInstance().maskEmail(email)
        mBinding.tvEmailSend.text = view.getString(R.string.l, strEmail)
    }

    /**
     * 发送邮件
     */
    fun requestSendEmail(para: Map<String, String>) {
        // The reply is handled by SendEmailCallback, which writes authToken back into this model.
        HttpClient.getInstance().addPostJSONObjectCallback(SendEmailCallback(para, this).setCheckToken(true))
    }

    /**
     * 开始验证码流程
     */
    fun startVerification() {
        geeTestHelper.startCaptchaFlow()
    }

    /**
     * 根据验证码注册
     */
    fun registerWithCode(vCode: String?) {
        // 显示loading
        view.showProgressDialog()
        // 初始化参数
        val param = HashMap<String, Any?>()
        param["verifyCode"] = vCode
        param["email"] = email
        // Whatever authToken holds at submit time is sent, so a submit before the send-email reply
        // succeeds sends null.
        param["authToken"] = authToken
        // 请求
        HttpClient.getInstance().addPostJSONObjectCallback(RegisterCallback(param, this).setCheckToken(true))
    }

    private class SendEmailCallback(para: Map<String, String>, private val model: ConfirmEmailViewModel): AppPostJSONObjectCallback("v1/binance/oauth/send-register-email",para) {
        override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
            if (type == BaseHttpCallback.DataType.JsonObject) {
                // The unchecked cast assumes the JSON object arrives as a map; authToken is read
                // from it and converted to text.
                val data = obj as MutableMap<String, Any>
                // 保存邮箱验证码对应的token
                model.authToken = ValueConverter.getInstance().toText(data["authToken"])
                showToast(model.view, model.view.getString(R.string.u))
            } else {
                // Any reply that is not a JSON object goes through onError with code 200 and a
                // generic message resource, so it shows the same kind of toast as a failure.
                onError(200, R.string.i)
            }
        }

        override fun onError(errorCode: Int, resStr: Int) {
            showToast(model.view, errorCode, model.view.getString(resStr))
        }

        override fun onServerError(errorCode: Int, errorMsg: String) {
            showToast(model.view, errorCode, errorMsg)
        }
    }
    private class RegisterCallback(para: MutableMap<String, Any?>, private val model: ConfirmEmailViewModel): AppPostJSONObjectCallback("v1/binance/oauth/register",para) {
        override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
            showToast(model.view, model.view.getString(R.string.r))
            // The loading dialog opened in registerWithCode is closed on every path: here, in
            // onError and in onServerError.
            model.view.dismissLoading()

            if (type == BaseHttpCallback.DataType.JsonObject) {
                val data = obj as Map<String, Any>
                // The screen is finished before routing, so going back from the add-password page
                // does not return here.
                model.view.finish()

                RouteNavigator.build("/loginv2/add_password")
                    .withString("email",
                        model.email
                    )
                    .withString("token", ValueConverter.getInstance().toText(data["token"]))
                    .navigation(model.activity)
            } else {
                onError(200, R.string.i)
            }
        }

        override fun onError(errorCode: Int, resStr: Int) {
            showToast(model.view, errorCode, model.view.getString(resStr))
            model.view.dismissLoading()
        }

        override fun onServerError(errorCode: Int, errorMsg: String) {
            showToast(model.view, errorCode, errorMsg)
            model.view.dismissLoading()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(view.applicationContext)
            .unregisterReceiver(receiver)
        // Releases the captcha helper created with this model, after the receiver has been
        // removed.
        geeTestHelper.destroy()
    }
}
