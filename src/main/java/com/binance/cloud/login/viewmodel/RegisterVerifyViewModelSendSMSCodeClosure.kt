/*
 * Sends a registration SMS code to the area code and phone held in the view model's params,
 * passing along the validate, challenge and seccode strings given at construction. Success shows a
 * toast. Both the failure branch and the caught-error branch cancel the register SMS countdown and
 * then show the HTTP error toast.
 */
package com.binance.cloud.login.viewmodel

import android.content.Context
import com.binance.cloud.login.R
import auth.twofa.TwoFaNavigatorLocator
import sms.SmsType
import com.cloud.lib.common.utils.countdown.CountdownUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 發送手機驗證碼
 */
internal class RegisterVerifyViewModelSendSMSCodeClosure(
    private val context: Context,
    private val viewModel: RegisterVerifyViewModel,
    private val validate: String,
    private val challenge: String,
    private val seccode: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If no navigator is found for this context, nothing is sent and the countdown is left
        // running.
        val apiService = TwoFaNavigatorLocator.findNavigator(context) ?: return

        // A null result skips every branch below, so no toast is shown.
        apiService.sendSMSCode(
            type = SmsType.REGISTER,
            areaCode = viewModel.params.areaCode,
            phone = viewModel.params.phone,
            validate = validate,
            challenge = challenge,
            seccode = seccode
        )?.onSuccess {
            viewModel.showToast(R.string.send_vcode_ok)

        }?.onFailure { errorCode, errorMsg ->
            // stop the resend countdown so the user can request a new code
            CountdownUtils.getInstance().cancel("key_register_countdown_sms")
            viewModel.showToastForHttp(errorCode, errorMsg)

        }?.onCatch { httpError ->
            CountdownUtils.getInstance().cancel("key_register_countdown_sms")
            viewModel.showToastForHttp(httpError.errorCode, httpError.errorMsg)
        }
    }
}
