/*
 * Sends email or SMS verification codes for a multi-verification screen. Each method finds a
 * navigator from the given context and calls it inside a UI coroutine, surrounding the request
 * with show-loading and hide-loading events. Failures and caught errors become error toasts. On
 * success, the method sets a LiveData flag and shows a success toast, and the SMS path also
 * publishes the response for observers.
 */
package com.cloud.twofa.verify.v1.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import auth.twofa.TwoFaNavigatorLocator
import com.binance.cloud.twofa.api.type.EmailType
import sms.SmsType
import com.cloud.lib.common.R
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnUI
import com.cloud.twofa.api.model.verify.response.EmailResponse
import com.cloud.twofa.api.model.verify.response.SMSResponse

/**
 * 多验证页发送验证码 ViewModel。
 */
class TwoFaMultiViewModel : BaseViewModel() {

    /**
     * Only set to true after a successful email send and never reset here, so observers keep
     * seeing the last success.
     */
    val emailSent = MutableLiveData<Boolean>()
    val smsSent = MutableLiveData<Boolean>()
    /**
     * Only updated when a successful SMS send returns a non-null response, so it may still hold an
     * earlier response.
     */
    val smsResponse = MutableLiveData<SMSResponse>()

    /**
     * 发送邮箱验证码。
     *
     * @param type 验证场景
     * @param asset 资产
     * @param amount 金额
     * @param network 网络
     * @param address 地址
     * @param addressTag 地址备注
     */
    fun sendEmail(
        context: Context,
        type: EmailType,
        asset: String?,
        amount: String?,
        network: String?,
        address: String?,
        addressTag: String?
    ) {
        launchOnUI {
            emitEvent(ViewEvent.ShowLoading(false))
            val navigator = TwoFaNavigatorLocator.findNavigator(context)
            // With no navigator, no request is sent and no toast appears; hiding the loading here
            // keeps the indicator from staying on screen.
            if (navigator == null) {
                emitEvent(ViewEvent.HideLoading)
                return@launchOnUI
            }
            // Because of the safe calls, a null result from sendEmailCode skips all three
            // callbacks, leaving only the final hide-loading event.
            navigator.sendEmailCode(
                type = type,
                asset = asset,
                amount = amount,
                network = network,
                address = address,
                addressTag = addressTag
            )?.onSuccess {
                emailSent.value = true
                emitEvent(ViewEvent.ShowToastRes(R.string.common_sending_successful))
            }?.onFailure { code, message ->
                emitEvent(ViewEvent.ShowErrorToast(code, message.orEmpty()))
            }?.onCatch { error ->
                emitEvent(ViewEvent.ShowErrorToast(error.errorCode, error.errorMsg))
            }
            // Reached after the result chain, so loading is hidden however the request turned out.
            emitEvent(ViewEvent.HideLoading)
        }
    }

    /**
     * 发送短信验证码。
     */
    fun sendSMS(
        context: Context,
        type: SmsType
    ) {
        launchOnUI {
            emitEvent(ViewEvent.ShowLoading(false))
            val navigator = TwoFaNavigatorLocator.findNavigator(context)
            if (navigator == null) {
                emitEvent(ViewEvent.HideLoading)
                return@launchOnUI
            }
            navigator.sendSMSCode(
                type = type
            )?.onSuccess { response ->
                smsSent.value = true
                // smsSent is set to true even when the response is null.
                if (response != null) {
                    smsResponse.value = response
                }
                emitEvent(ViewEvent.ShowToastRes(R.string.common_sending_successful))
            }?.onFailure { code, message ->
                emitEvent(ViewEvent.ShowErrorToast(code, message.orEmpty()))
            }?.onCatch { error ->
                emitEvent(ViewEvent.ShowErrorToast(error.errorCode, error.errorMsg))
            }
            emitEvent(ViewEvent.HideLoading)
        }
    }
}
