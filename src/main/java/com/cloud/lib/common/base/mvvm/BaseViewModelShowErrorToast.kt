/*
 * Emits an error-toast event unless showError is false, and turns a null message into empty text.
 */
package com.cloud.lib.common.base.mvvm

fun BaseViewModel.showErrorToast(showError: Boolean = true, code: Int, message: String?) {
    if (showError)
        emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(code, message ?: ""))
}
