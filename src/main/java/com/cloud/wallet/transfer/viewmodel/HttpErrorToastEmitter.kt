/*
 * Suspend callback that turns each HttpError into an error-toast view event on the wrapped
 * TransferViewModel.
 */
package com.cloud.wallet.transfer.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.http.response.HttpError

class HttpErrorToastEmitter(private val viewModel: TransferViewModel) : suspend (HttpError) -> Unit {

    override suspend operator fun invoke(error: HttpError) {
        // The error code and message pass through unchanged, and state is not touched.
        viewModel.emitEvent(
            BaseViewModel.ViewEvent.ShowErrorToast(
                error.errorCode,
                error.errorMsg
            )
        )
    }
}
