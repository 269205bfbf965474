/*
 * Closes loading and toasts the message; the code is ignored and a null message becomes empty.
 */
package com.binance.cloud.login.viewmodel

import com.cloud.lib.common.ext.showToast

class ToastErrorCoroutine(private val model: LoginViewModel) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(code: Int, message: String?) {
        model.pageContext.dismissLoading()
        showToast(model.pageContext, message ?: "")
    }
}
