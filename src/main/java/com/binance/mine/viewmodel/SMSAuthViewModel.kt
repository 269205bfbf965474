/*
 * Sends SMS and email verification codes and turns SMS authentication on or off for the cached
 * user. submitSmsAuth reads the user's smsAuth flag: 1 routes to closeSMSAuth, and any other value
 * or no user routes to openSMSAuth. The same flag picks the email code type in sendEmailCode. Each
 * submit shows loading, builds a parameter map and awaits a post. On success it rewrites the
 * cached smsAuth flag, posts a refresh event, shows a toast and finishes the page; errors hide
 * loading and show the message.
 */
package com.binance.mine.viewmodel

import com.app.library.utils.CountDownManager
import com.binance.common.library.base.simple.BaseSimpleViewModel
import com.binance.common.library.extensions.await
import com.binance.common.library.http_callback.SimpleAppPostCallback
import com.binance.mine.R
import com.cloud.lib.common.auth.UserManager
import eventbus.EventBus2

class SMSAuthViewModel : BaseSimpleViewModel() {

    fun sendSmsCode(phoneNo: String?, areaCode: String?) {
        // The work runs in SendSmsCodeLambda on the UI scope, which is given the view model
        // itself.
        launchOnUI(SendSmsCodeLambda(phoneNo, areaCode, this))
    }

    fun sendEmailCode() {
        launchOnIO {
            val param = HashMap<String, Any>()
            // The code type depends on whether SMS auth is currently enabled
            val user = UserManager.getInstance().getUser()
            // Type 7 is sent only when smsAuth is 1; a missing user or any other flag value sends
            // 6.
            if (user != null && user.smsAuth == 1) {
                param["type"] = 7
            } else {
                param["type"] = 6
            }
            val request = SimpleAppPostCallback<Any>("v1/email", param)
            val r = request.await()
            r.doSccuess { _, _ ->
                showToast(R.string.x0)
            }.doError { code, msg ->
                showToast(msg, code)
                // Only plain errors cancel the countdown kept under this key; server errors go to
                // SendEmailCodeLambda instead.
                CountDownManager.getInstance().cancel("SMS_AUTH_CD_EMAIL")
            }.doServerError(SendEmailCodeLambda(this@SMSAuthViewModel)).proceed()
        }
    }

    fun submitSmsAuth(smsCode: String, emailCode: String, googleCode: String, phoneNo: String?, areaCode: String?) {
        // When checkClick returns false, the submission is dropped before any request or loading
        // indicator.
        if (!checkClick()) {
            return
        }
        val user = UserManager.getInstance().getUser()
        if (user != null && user.smsAuth == 1) {
            closeSMSAuth(smsCode, emailCode, googleCode)
        } else {
            openSMSAuth(smsCode, emailCode, googleCode, phoneNo, areaCode)
        }
    }

    fun openSMSAuth(smsCode: String?, emailCode: String?, googleCode: String?, phoneNo: String?, areaCode: String?) {
        launchOnUI {
            showLoadingUI(true)
            val params = HashMap<String, Any?>()
            params["smsCode"] = smsCode
            params["emailCode"] = emailCode
            val user = UserManager.getInstance().getUser()
            // The Google code is sent only when googleAuth is 1 and is otherwise left out, even if
            // the caller filled it in.
            if (user != null && user.googleAuth == 1) {
                params["googleCode"] = googleCode
            }
            val currentUser = UserManager.getInstance().getUser()
            // Phone fields are added only when the cached account has no phone and both inputs are
            // non-empty; an empty stored phone with areaCode null sends neither field.
            if (currentUser != null && currentUser.phone.isEmpty()) {
                if (!phoneNo.isNullOrEmpty() && !areaCode.isNullOrEmpty()) {
                    params["phone"] = phoneNo
                    params["areaCode"] = areaCode
                }
            }
            // The cast is unchecked, so smsCode or emailCode may still be null inside the map at
            // runtime.
            val request = SimpleAppPostCallback<Any>("v1/auth/sms", @Suppress("UNCHECKED_CAST") (params as Map<String, Any>))
            val r = request.await()
            // Setting smsAuth to 1 makes the next submitSmsAuth go to closeSMSAuth and
            // sendEmailCode send type 7.
            r.doSccuess { _, _ ->
                UserManager.getInstance().updateUserField { updated ->
                    updated.smsAuth = 1
                    updated
                }
                // Screens listening on this key reload user info; the payload is ignored here.
                EventBus2.get<String>("lbkey_refresh_userinfo_in_security").post("")
                showLoadingUI(false)
                showToast(R.string.b0)
                finishPage()
            }.doError { code, msg ->
                showLoadingUI(false)
                showToast(msg, code)
            }.doServerError { code, msg ->
                showLoadingUI(false)
                showToast(msg, code)
            }.proceed()
        }
    }

    fun closeSMSAuth(smsCode: String?, emailCode: String?, googleCode: String?) {
        launchOnUI {
            showLoadingUI(true)
            val params = HashMap<String, Any?>()
            params["smsCode"] = smsCode
            params["emailCode"] = emailCode
            val user = UserManager.getInstance().getUser()
            if (user != null && user.googleAuth == 1) {
                params["googleCode"] = googleCode
            }
            // This builds the same parameters as openSMSAuth, but never sends phone fields.
            val request = SimpleAppPostCallback<Any>("v1/auth/close-sms-auth", @Suppress("UNCHECKED_CAST") (params as Map<String, Any>))
            val r = request.await()
            // Resetting smsAuth to 0 routes the next submitSmsAuth back to openSMSAuth.
            r.doSccuess { _, _ ->
                UserManager.getInstance().updateUserField { updated ->
                    updated.smsAuth = 0
                    updated
                }
                EventBus2.get<String>("lbkey_refresh_userinfo_in_security").post("")
                showLoadingUI(false)
                showToast(R.string.Z)
                finishPage()
            }.doError { code, msg ->
                showLoadingUI(false)
                showToast(msg, code)
            }.doServerError { code, msg ->
                showLoadingUI(false)
                showToast(msg, code)
            }.proceed()
        }
    }

}
