package com.binance.home.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Hands the screen's one view model to the provider (TradeOrderFragment's createModelGroup), written from that caller.
 */
@Suppress("UNCHECKED_CAST")
class TradeOrderViewModelFactory(private val viewModel: TradeOrderViewModel) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
}
