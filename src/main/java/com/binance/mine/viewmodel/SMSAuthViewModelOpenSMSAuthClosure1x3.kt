/*
 * Handles a failure that carries a string-resource message id: hides the loading indicator, then
 * shows that message with its code.
 */
package com.binance.mine.viewmodel

internal class SMSAuthViewModelOpenSMSAuthClosure1x3(
    private val model: SMSAuthViewModel,
) : suspend (Int, Int) -> Unit {
    override suspend fun invoke(
        code: Int,
        msgId: Int,
    ) {
        model.showLoadingUI(false)
        model.showToast(msgId, code)
    }
}
