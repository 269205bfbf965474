/*
 * Emits a HideLoading view event through the view model when invoked as a no-argument suspend
 * callback.
 */
package com.cloud.trade.spot.v2.core.main.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

/**
 * 添加收藏结束后隐藏加载框。
 */
class AddToFavoritesHideLoading(
    private val viewModel: SpotTradeViewModel2
) : suspend () -> Unit {
    /** 隐藏加载框 */
    override suspend fun invoke() {
        viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)
    }
}
