/*
 * Runs the two steps for turning off WhatsApp authentication: requesting an email code, then
 * submitting it. Each call wraps its repository request in loading events and, on success, sets
 * its own flag on state: first for the send, second for the disable.
 */
package com.cloud.twofa.verify.viewmodel

import com.binance.cloud.twofa.api.type.EmailType
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.twofa.api.model.verify.request.SendEmailRequest
import com.cloud.twofa.verify.repository.TwoFaRepository

class DisableWhatsappViewModel: BaseViewModel() {
    val state by lazy { BooleanResultHolder() }
    private val repository by lazy { TwoFaRepository() }

    /**
     * 发送验证码
     */
    fun sendEmailCode() {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            val request = SendEmailRequest(EmailType.CLOSE_WHATSAPP_AUTH)
            repository.sendEmailCode(request).onSuccess {
                state.setFirst(true)
            }.processError()
            emitEvent(ViewEvent.HideLoading)
        }
    }


    /**
     * 关闭 Whatsapp
     */
    fun disableWhatsappAuth(emailCode: String) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            repository.disableWhatsappAuth(emailCode).onSuccess {
                // This runs only inside the success branch and before the second flag is set, so
                // the stored user loses WhatsApp only after the server accepts the code. The
                // lambda returns the same object it changed.
                UserManager.getInstance().updateUserField {
                    it.disableWhatsapp()
                    it
                }
                state.setSecond(true)
            }.processError()
            emitEvent(ViewEvent.HideLoading)
        }
    }
}
