/*
 * Function object that, when invoked, makes the register-passkey view model emit a HideLoading
 * view event.
 */
package com.cloud.twofa.passkey.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

class HideLoadingCallback(
    private val viewModel: RegisterPasskeyViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)
    }
}
