/*
 * Runs the SMS steps of two-factor login: it asks the repository to send a code and to verify a
 * second login, and reports results through two LiveData fields that observers watch. Each request
 * runs inside launchOnUI. The repository result is handled by chained success, failure and catch
 * callbacks, which set the LiveData fields or show toasts.
 */
package com.binance.cloud.twofa.viewmodel

import androidx.lifecycle.MutableLiveData
import com.binance.cloud.twofa.R
import com.binance.cloud.twofa.api.dto.SecondLoginVerifyDto
import com.binance.cloud.twofa.api.type.AuthType
import com.binance.cloud.twofa.api.type.SMSType
import com.binance.cloud.twofa.repo.TwoFaRepository
import com.binance.common.library.base.simple.BaseSimpleViewModel

class SMSAuthViewModel : BaseSimpleViewModel() {

    private val repo by lazy { TwoFaRepository() }

    val smsAuthResult = MutableLiveData<Boolean>()
    val secondLoginVerifyResult = MutableLiveData<SecondLoginVerifyDto>()

    /**
     * Keeps the first three and last four characters, so 13812345678 becomes 138***5678. Input
     * shorter than four characters makes substring throw, and with fewer than seven characters the
     * two parts overlap.
     */
    fun getFuzzyPhone(phone: String): String {
        val front3 = phone.substring(0, 3)
        val last4 = phone.substring(phone.length - 4, phone.length)
        return "$front3***$last4"
    }

    fun sendSMSCode(type: SMSType,
                    areaCode: String? = null,
                    phone: String? = null,
                    validate: String? = null,
                    challenge: String? = null,
                    seccode: String? = null,
                    verifyToken: String? = null) {
        launchOnUI {
            repo.sendSMSCode(type, areaCode, phone, validate, challenge, seccode, verifyToken)
                .onSuccess {
                    showToast(R.string.send_vcode_ok)
                    // Observers learn here that the send succeeded; the failure branch posts false
                    // instead.
                    smsAuthResult.value = true
                }
                .onFailure { code, msg ->
                    smsAuthResult.value = false
                    showToastForHttp(code, msg)
                }
                .onCatch(SMSAuthViewModelSendSMSCodeClosure1x3(this@SMSAuthViewModel))
        }
    }

    fun secondLoginVerify(verifyToken: String, verifyCode: String) {
        launchOnUI {
            showLoadingUI(true)
            repo.secondLoginVerify(verifyToken, AuthType.SMS.value, verifyCode)
                .onCompletion {
                    showLoadingUI(false)
                }
                .onSuccess { dto ->
                    dto?.let {
                        secondLoginVerifyResult.value = it
                    }
                }
                .onFailure { code, msg ->
                    showToastForHttp(code, msg)
                }
                .onCatch {
                    showToastForHttp(it.errorCode, it.errorMsg)
                }
        }
    }
}
