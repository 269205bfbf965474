/*
 * Shows the code and message as a toast, using an empty message for null, then finishes the page.
 */
package com.binance.cloud.login.viewmodel

import com.cloud.lib.common.ext.showToast

class ToastAndFinishHandler(private val model: LoginViewModel) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(code: Int, msg: String?) {
        model.pageContext.showToast(code, msg ?: "")
        model.pageContext.finish()
    }
}
