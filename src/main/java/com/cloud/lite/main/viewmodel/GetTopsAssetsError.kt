package com.cloud.lite.main.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

/**
 * Clears the top list and shows the failure message.
 */
internal class GetTopsAssetsError(
    private val viewModel: LiteHomeViewModel,
) : suspend (Int, String?) -> Unit {
    override suspend operator fun invoke(code: Int, msg: String?) {
        // Cleared before the toast so the list never shows stale pairs alongside the error.
        viewModel.topList.value = arrayListOf()
        // A null message yields an empty toast rather than none.
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowToast(msg ?: ""))
    }
}
