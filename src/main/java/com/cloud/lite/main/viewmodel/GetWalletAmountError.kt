package com.cloud.lite.main.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

/**
 * Shows placeholder balances and, unless the cache was requested, the failure message.
 */
internal class GetWalletAmountError(
    private val viewModel: LiteHomeViewModel,
    private val useCache: Boolean,
) : suspend (Int, String?) -> Unit {
    override suspend operator fun invoke(code: Int, msg: String?) {
        // Placeholders replace the balances on every failure, even when a cached account exists.
        viewModel.balanceLiveData.value = Pair("--", "--")
        // Only an explicit refresh without cache surfaces the error message.
        if (!useCache) {
            viewModel.emitEvent(BaseViewModel.ViewEvent.ShowToast(msg ?: ""))
        }
    }
}
