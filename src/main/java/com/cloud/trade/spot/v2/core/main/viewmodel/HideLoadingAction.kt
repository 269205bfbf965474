/*
 * Suspending action that emits a HideLoading view event through the view model, telling the screen
 * to drop its loading indicator.
 */
package com.cloud.trade.spot.v2.core.main.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

internal class HideLoadingAction(
    private val viewModel: SpotTradeViewModel2
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)
    }
}
