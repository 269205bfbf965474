/*
 * Sends a verification SMS for the current user as a suspend step run with a coroutine scope. It
 * builds the request parameters, adding the phone number and area code only when the stored user
 * has no phone, and returns early with a toast if either value is missing. It then awaits the POST
 * to the sms endpoint. The result goes either to a success toast or to error toasts that also
 * cancel the SMS countdown.
 */
package com.binance.mine.viewmodel

import com.binance.common.library.extensions.await
import com.binance.common.library.http_callback.SimpleAppPostCallback
import com.binance.mine.R
import com.cloud.lib.common.auth.UserManager
import com.app.library.utils.CountDownManager
import kotlinx.coroutines.CoroutineScope

internal class SMSAuthViewModelSendSMSCodeClosure(
    private val phoneNo: String?,
    private val areaCode: String?,
    private val model: SMSAuthViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val params = HashMap<String, Any>()
        // The type is 7 when the user's smsAuth flag is 1, and 6 otherwise; a missing user also
        // gives 6 and adds no phone fields.
        if (UserManager.getInstance().getUser()?.smsAuth == 1) {
            params["type"] = 7
        } else {
            params["type"] = 6
        }
        UserManager.getInstance().getUser()?.let { user ->
            phoneNo.let { phone ->
                areaCode.let { area ->
                    if (user.phone.isEmpty()) {
                        // Either missing value returns before any request is sent.
                        if (phone.isNullOrEmpty()) {
                            model.showToast(R.string.mine_sms_auth_no_phone)
                            return
                        }
                        if (area.isNullOrEmpty()) {
                            model.showToast(R.string.mine_sms_auth_no_phone)
                            return
                        }
                        params["phone"] = phone
                        params["areaCode"] = area
                    }
                }
            }
        }
        SimpleAppPostCallback<Any>("v1/sms", params).let {
            it.await()
        }.doSccuess { _, _ ->
            model.showToast(R.string.send_vcode_ok)
        }.doError { code, msgId ->
            model.showToast(msgId, code)
            // Both error paths cancel the SMS countdown, while the success path leaves it running.
            CountDownManager.getInstance().cancel("SMS_AUTH_CD_SMS")
        }.doServerError { code, msg ->
            model.showToast(msg, code)
            CountDownManager.getInstance().cancel("SMS_AUTH_CD_SMS")
        }.proceed()
    }
}
