/*
 * Supplies shared helpers for the easy trade screens: a loading wrapper that runs suspend work on
 * the view model's IO scope, a lazily created no-op trade listener, the TRY currency symbol and
 * the order list route.
 */
package com.cloud.trade.easy.diff

import android.content.Context

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.constant.Currency
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.trade.easy.viewmodel.EasyTradeExchangeViewModel

object EasyTradeDiffHelper {

    /**
     * Created on the first getListener call and reused after that, so every caller gets the same
     * instance.
     */
    private val defaultListenerLazy = lazy { DefaultTradeEventListener() }
    private fun getDefaultListener(): DefaultTradeEventListener = defaultListenerLazy.value

    fun runWithLoading(
        context: Context,
        viewModel: EasyTradeExchangeViewModel,
        callback: suspend () -> Unit
    ) {
        // HideLoading is emitted whether callback returns normally or throws.
        viewModel.launchOnIO {
            val true_false=false
            // Emitted before the callback starts, so the loading state shows before any work runs.
            viewModel.emitEvent(BaseViewModel.ViewEvent.ShowLoading(true_false))
            try {
                callback()
            } finally {
                viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)
            }
        }
    }

    fun getListener(): TradeEventListener = getDefaultListener()

    fun getCurrencySymbol(): String = Currency.TRY.symbol

    fun getOrderListPath(): String = "/order/list/main"
}
