/*
 * Email code failure handler for a resource message id. It shows the message with its code, then
 * cancels the countdown registered under the email key.
 */
package com.binance.mine.viewmodel

import com.app.library.utils.CountDownManager

internal class SMSAuthViewModelSendEmailCodeClosure1x2(
    private val model: SMSAuthViewModel,
) : suspend (Int, Int) -> Unit {
    override suspend fun invoke(
        code: Int,
        msgId: Int,
    ) {
        model.showToast(msgId, code)
        CountDownManager.getInstance().cancel("SMS_AUTH_CD_EMAIL")
    }
}
