/*
 * Suspend callback that makes the declaration view model emit a HideLoading event.
 */
package com.cloud.crypto.declaration.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

class HideLoadingContinuation(private val viewModel: TransactionDeclarationViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)
    }
}
