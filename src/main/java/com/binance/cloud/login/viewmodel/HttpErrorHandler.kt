/*
 * Suspend handler for an HTTP error: it shows the error code and message as a toast, then finishes
 * the page.
 */
package com.binance.cloud.login.viewmodel

import com.cloud.lib.common.ext.showToast
import com.cloud.lib.http.response.HttpError

class HttpErrorHandler(private val model: LoginViewModel) : suspend (HttpError) -> Unit {
    override suspend fun invoke(error: HttpError) {
        model.pageContext.showToast(error.errorCode, error.errorMsg)
        model.pageContext.finish()
    }
}
