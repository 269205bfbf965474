/*
 * Email code server-error handler. It toasts the server text (an empty string when it is null),
 * then cancels the countdown under the email key, like the id-based handler.
 */
package com.binance.mine.viewmodel

import com.app.library.utils.CountDownManager

internal class SMSAuthViewModelSendEmailCodeClosure1x3(
    private val model: SMSAuthViewModel,
) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(
        code: Int,
        msg: String?,
    ) {
        model.showToast(msg ?: "", code)
        CountDownManager.getInstance().cancel("SMS_AUTH_CD_EMAIL")
    }
}
