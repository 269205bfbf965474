/*
 * Drives turning on WhatsApp two-factor auth: sendSMSCode requests a code of type
 * OPEN_WHATSAPP_AUTH, and enableWhatsappAuth submits the code the user entered. Both run inside
 * launchOnIO and wrap the repository call between ShowLoading and HideLoading events. Success is
 * reported through the uiState flags, and failures are routed to processError.
 */
package com.cloud.twofa.verify.viewmodel

import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.base.mvvm.BaseViewModel.ViewEvent.HideLoading
import com.cloud.lib.common.base.mvvm.BaseViewModel.ViewEvent.ShowLoading
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.twofa.api.model.verify.request.SendSMSRequest
import com.cloud.twofa.verify.repository.TwoFaRepository
import sms.SmsType

class EnableWhatsappViewModel : BaseViewModel() {
    private val repository: TwoFaRepository by lazy { TwoFaRepository() }

    /**
     * 数据模型 第一个表示开启wa 第二个表示发送短信成功
     */
    val uiState: DualFlagState by lazy { DualFlagState() }

    fun enableWhatsappAuth(smsCode:String) {
        launchOnIO {
            emitEvent(ShowLoading())
            repository.enableWhatsappAuth(smsCode)
                .onSuccess {
                    val userManager = UserManager.getInstance()
                    // The stored user is marked WhatsApp-enabled before the first flag is posted,
                    // so the user record already reflects the change when the flag arrives.
                    userManager.updateUserField { user -> user.enableWhatsapp(); user }
                    uiState.postFirst(true)
                }
                .processError()

            // Runs after the success and error branches alike, closing the ShowLoading emitted at
            // the start.
            emitEvent(HideLoading)
        }
    }

    fun sendSMSCode(){
        launchOnIO {
            emitEvent(ShowLoading())
            repository.sendSMSCode(SendSMSRequest(SmsType.OPEN_WHATSAPP_AUTH)).onSuccess {
                uiState.postSecond(true)
            }.processError()
            emitEvent(HideLoading)
        }
    }

}
