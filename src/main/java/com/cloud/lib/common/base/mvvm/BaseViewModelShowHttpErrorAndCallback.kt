/*
 * Emits an error toast built from the HTTP error, then runs the callback.
 */
package com.cloud.lib.common.base.mvvm

import com.cloud.lib.http.response.HttpError

fun BaseViewModel.showHttpErrorAndCallback(e: HttpError, callback: () -> Unit) {
    emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(e.errorCode, e.errorMsg))
    callback()
}
