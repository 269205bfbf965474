/*
 * Shows an HttpError's code and message as a toast on the model's page context.
 */
package com.binance.cloud.login.viewmodel

import com.cloud.lib.common.ext.showToast
import com.cloud.lib.http.response.HttpError

suspend fun AuthCatchToastCoroutine(model: LoginViewModel, e: HttpError) {
    model.pageContext.showToast(e.errorCode, e.errorMsg)
}
