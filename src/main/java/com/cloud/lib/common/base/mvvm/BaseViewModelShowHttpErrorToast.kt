/*
 * Emits an error toast from the HTTP error's code and message when showError is true.
 */
package com.cloud.lib.common.base.mvvm

import com.cloud.lib.http.response.HttpError

fun BaseViewModel.showHttpErrorToast(showError: Boolean = true, e: HttpError) {
    if (showError)
        emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(e.errorCode, e.errorMsg))
}
