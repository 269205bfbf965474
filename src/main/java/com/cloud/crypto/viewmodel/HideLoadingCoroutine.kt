/*
 * Suspend action with no input that emits a HideLoading view event through the withdraw view
 * model.
 */
package com.cloud.crypto.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

/**
 * 隐藏 Loading
 */
class HideLoadingCoroutine(
    private val viewModel: CryptoWithdrawViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)
    }
}
