/*
 * On a server error from sending an email code, shows the message and code as a toast and cancels
 * the email countdown.
 */
package com.binance.mine.viewmodel

import com.app.library.utils.CountDownManager

/**
 * 发送邮箱验证码时的服务器错误回调
 */
internal class SendEmailCodeLambda(private val viewModel: SMSAuthViewModel) : suspend (Int, String) -> Unit {
    override suspend fun invoke(errorCode: Int, errorMsg: String) {
        viewModel.showToast(errorMsg, errorCode)
        CountDownManager.getInstance().cancel("SMS_AUTH_CD_EMAIL")
    }
}
