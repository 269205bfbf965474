/*
 * Handles a failure that carries server text: hides the loading indicator, then toasts the text
 * (an empty string when it is null) with the code.
 */
package com.binance.mine.viewmodel

internal class SMSAuthViewModelOpenSMSAuthClosure1x4(
    private val model: SMSAuthViewModel,
) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(
        code: Int,
        msg: String?,
    ) {
        model.showLoadingUI(false)
        model.showToast(msg ?: "", code)
    }
}
