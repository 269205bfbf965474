/*
 * Toasts a failed request's code and message, using an empty message when it is null.
 */
package com.binance.cloud.login.viewmodel

import com.cloud.lib.common.ext.showToast

suspend fun AuthFailureToastCoroutine(model: LoginViewModel, errorCode: Int, errorMsg: String?) {
    model.pageContext.showToast(errorCode, errorMsg ?: "")
}
