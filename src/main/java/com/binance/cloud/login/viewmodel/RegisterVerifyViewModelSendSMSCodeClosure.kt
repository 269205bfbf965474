package com.binance.cloud.login.viewmodel

import android.content.Context
import com.binance.cloud.login.R
import com.binance.cloud.twofa.api.twoFaApiService
import com.binance.cloud.twofa.api.type.SMSType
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

    /**
     * Returns without sending when no service is available, so no toast is shown and the countdown
     * is not cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val apiService = context.twoFaApiService() ?: return

        // If sendSMSCode returns null, the safe calls skip every callback and the user gets no
        // feedback.
        apiService.sendSMSCode(
            smsType = SMSType.REGISTER,
            areaCodeBody = viewModel.params.areaCode,
            phoneNumberBody = viewModel.params.phone,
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
            // Transport errors follow the same path as server failures: cancel the countdown, then
            // show the error.
            viewModel.showToastForHttp(httpError.errorCode, httpError.errorMsg)
        }
    }
}
