/*
 * Requests an SMS verification code and reports the outcome through the view model's toasts. The
 * request type comes from the user's smsAuth flag, and the phone and area code passed in are added
 * only when the user has no phone on record. A failure in the request, or an error returned by the
 * server, also cancels the SMS_AUTH_CD_SMS countdown.
 */
package com.binance.mine.viewmodel

import com.binance.common.library.http_callback.SimpleAppPostCallback
import com.binance.mine.R
import com.cloud.lib.common.auth.UserManager
import com.app.library.utils.CountDownManager
import kotlinx.coroutines.CoroutineScope
import com.binance.common.library.extensions.await

/**
 * 发送手机验证码
 */
internal class SendSmsCodeLambda(
    private val phoneNo: String?,
    private val areaCode: String?,
    private val viewModel: SMSAuthViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val params = HashMap<String, Any>()
        val user = UserManager.getInstance().getUser()
        // smsAuth equal to 1 selects type 7; any other value, or no user, selects type 6.
        if (user != null && user.smsAuth == 1) {
            params["type"] = 7
        } else {
            params["type"] = 6
        }

        val u = UserManager.getInstance().getUser()
        // A null user skips this block, so the request is posted with only the type.
        if (u != null && u.phone.isEmpty()) {
            // 用户没有设置手机号码
            if (phoneNo.isNullOrEmpty() || areaCode.isNullOrEmpty()) {
                viewModel.showToast(R.string.S)
                // Without both values the request is never posted.
                return
            }
            params["phone"] = phoneNo
            params["areaCode"] = areaCode
        }

        SimpleAppPostCallback<Any>("v1/sms", params)
            .await()
            .doSccuess { _, _ ->
                viewModel.showToast(R.string.x0)
            }
            .doError { flag, errorCode ->
                viewModel.showToast(errorCode, flag)
                CountDownManager.getInstance().cancel("SMS_AUTH_CD_SMS")
            }
            .doServerError { errorCode, errorMsg ->
                viewModel.showToast(errorMsg, errorCode)
                CountDownManager.getInstance().cancel("SMS_AUTH_CD_SMS")
            }
            .proceed()
    }
}
