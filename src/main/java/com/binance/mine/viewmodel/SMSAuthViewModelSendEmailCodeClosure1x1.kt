/*
 * Success handler for the email code request. It ignores the returned data and its type, and only
 * shows the toast confirming the code was sent.
 */
package com.binance.mine.viewmodel

import com.binance.mine.R
import com.x.library.httputils.callback.base.BaseHttpCallback

internal class SMSAuthViewModelSendEmailCodeClosure1x1(
    private val model: SMSAuthViewModel,
) : suspend (Any?, BaseHttpCallback.DataType) -> Unit {
    override suspend fun invoke(
        data: Any?,
        type: BaseHttpCallback.DataType,
    ) {
        model.showToast(R.string.send_vcode_ok)
    }
}
