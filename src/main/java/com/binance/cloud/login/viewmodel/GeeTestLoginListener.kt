/*
 * Takes the parameter map from a GeetestHelper result, sends a password login request and routes
 * the response. The map is extended with the trimmed account name and the encrypted password, then
 * posted. The callback copies any returned tokens onto the LoginViewModel and reads the response
 * flags to pick the next step. That step is a direct token login, a two-factor verification
 * (passkey or phone based) or new-device verification. Failures show a toast and close the loading
 * indicator that was opened before the request.
 */
package com.binance.cloud.login.viewmodel

import android.text.TextUtils
import com.binance.cloud.login.R
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.common.library.utils.GeetestHelper
import com.cloud.lib.common.ext.showToast
import com.cloud.twofa.api.model.verify.response.AuthenticatorStatusResponse
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.app.library.utils.DisplayUtils
import com.app.library.utils.ValueConverter
import auth.twofa.TwoFaManager
import auth.twofa.TwoFaNavigatorLocator
import com.binance.cloud.twofa.api.type.AuthType

class GeeTestLoginListener(private val viewModel: LoginViewModel) : GeetestHelper.GeetestResultListener {
    override fun onGeeTestListener(geetestPara: MutableMap<String, Any?>?) {
        // The error paths and the verification branches close this loading dialog. The two
        // token-login branches leave it open for the next request.
        viewModel.pageContext.showProgressDialog()
        val emailOrPhone = viewModel.loginBinding.inputEmail.getInputView().text.toString().trim()

        // This is stored before the request is sent, so the view model keeps the account name even
        // if the login fails.
        viewModel.email = emailOrPhone

        val psw = viewModel.loginBinding.inputPsw.getInputView().text.toString()
        val encryptPsw = DisplayUtils.getInstance().encryptPassword(psw)
        // The server receives only the encrypted password, never the plain text from the input
        // field.
        geetestPara?.put("authType", "PASSWORD")
        geetestPara?.put("password", encryptPsw!!)
        geetestPara?.put("email", emailOrPhone)

        //请求用户登录
        HttpClient.getInstance()
            .addPostJSONObjectCallback(object : AppPostJSONObjectCallback("v1/user/login", geetestPara!!) {
                //成功
                override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                    // A null body or a non-object response is reported as a data error through
                    // onError below, which also closes loading.
                    if (obj == null || type !== BaseHttpCallback.DataType.JsonObject) {
                        onError(200, R.string.data_error)
                        return
                    }
                    val map: MutableMap<String, Any> = (obj as MutableMap<String, Any> )
                    // Each token is copied only when the response has a non-empty value, so a
                    // missing field leaves the view model's current value in place.
                    if (!TextUtils.isEmpty(ValueConverter.getInstance().toText(map["csrftoken"]))) {
                        viewModel.csrfToken = ValueConverter.getInstance().toText(map["csrftoken"])
                    }
                    if (!TextUtils.isEmpty(ValueConverter.getInstance().toText(map["sessionToken"]))) {
                        viewModel.sessionToken = ValueConverter.getInstance().toText(map["sessionToken"])
                    }
                    if (!TextUtils.isEmpty(ValueConverter.getInstance().toText(map["reNewToken"]))) {
                        viewModel.renewToken = ValueConverter.getInstance().toText(map["reNewToken"])
                    }
                    // Per the inline note, authStatus 1 skips second-factor checks and goes
                    // straight to token login with type 3.
                    if (1 == ValueConverter.getInstance().toInt(map["authStatus"])) { //不需要再走二次验证
                        viewModel.requestTokenLogin(ValueConverter.getInstance().toText(map["token"]), 3) // 直接登录
                        return
                    }
                    val needGoogleAuth= ValueConverter.getInstance().toInt(map["googleAuth"]) == 1
                    val needSMSAuth = ValueConverter.getInstance().toInt(map["smsAuth"]) == 1
                    val phone = if (map["phone"] == null) "" else map["phone"]
                    val passkeyAuth = ValueConverter.getInstance().toInt(map["passkeyAuth"])
                    val passkeyVerifyStatus = ValueConverter.getInstance().toInt(map["passkeyVerifyStatus"])
                    // Example: googleAuth 1 and smsAuth 1 give ALL, and googleAuth 1 alone gives
                    // GOOGLE. Any other combination gives SMS, but the value is used only when at
                    // least one of the flags is set.
                    val authType = if (needGoogleAuth && needSMSAuth) {
                        AuthType.ALL
                    } else if (needGoogleAuth) {
                        AuthType.GOOGLE
                    } else {
                        AuthType.SMS
                    }
                    // The passkey flags are saved before branching, so TwoFaManager holds them
                    // whichever path follows.
                    TwoFaManager.getInstance().saveStatus(AuthenticatorStatusResponse(
                        passkeyAuth,
                        passkeyVerifyStatus
                    ))
                    when {
                        needGoogleAuth || needSMSAuth -> {
                            if (viewModel.pageContext.isLoading()) {
                                viewModel.pageContext.dismissLoading()
                            }

                            //判断是否需要提示用户选择
                            val service = TwoFaNavigatorLocator.findNavigator(viewModel.pageContext)
                            val passkeyStatus = service?.getDevicePasskeyPrecStatus(viewModel.pageContext)
                            // The full response is kept as loginState; the later callbacks pass it
                            // to shouldPromptPasskey.
                            viewModel.loginState = map
                            // Passkey verification runs only when passkeyAuth and
                            // passkeyVerifyStatus are both 1 and the navigator reports both device
                            // preconditions as true. A missing navigator falls through to the
                            // phone-based path.
                            if (passkeyAuth == 1 && passkeyVerifyStatus == 1 && passkeyStatus != null
                                && passkeyStatus.first && passkeyStatus.second) {
                                viewModel.startPasskeyVerification(map["verifyToken"] as String, authType, ValueConverter.getInstance().toText(phone))
                            }else {
                                viewModel.startSingleAuthVerificationByPhone(map["verifyToken"] as String, authType, ValueConverter.getInstance().toText(phone))
                            }
                        }
                        // With no second-factor flag set, a deviceStatus of 1 allows token login.
                        // Any other value sends the user to new-device verification with the
                        // verify token and email from the response.
                        ValueConverter.getInstance().toInt(map["deviceStatus"]) == 1 -> {
                            viewModel.requestTokenLogin(ValueConverter.getInstance().toText(map["token"]), 3)
                        }
                        else -> {
                            if (viewModel.pageContext.isLoading()) {
                                viewModel.pageContext.dismissLoading()
                            }
                            val verifyToken = ValueConverter.getInstance().toText(map["verifyToken"])
                            val email = ValueConverter.getInstance().toText(map["email"])
                            viewModel.navigateToNewDeviceLogin(verifyToken, email)
                        }
                    }
                }

                //失败
                override fun onServerError(errorCode: Int, errorMsg: String) {
                    // Server errors show the returned message and close loading; tokens already
                    // stored on the view model stay as they were.
                    viewModel.pageContext.showToast(errorCode, errorMsg)
                    if (viewModel.pageContext.isLoading()) {
                        viewModel.pageContext.dismissLoading()
                    }
                }

                // This handler is also reached from the parse check in onRequest, with code 200
                // and the data error string.
                override fun onError(errorCode: Int, resStr: Int) {
                    viewModel.pageContext.showToast(errorCode, viewModel.pageContext.getString(resStr))
                    if (viewModel.pageContext.isLoading()) {
                        viewModel.pageContext.dismissLoading()
                    }
                }
            })
    }


}
