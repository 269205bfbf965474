package com.binance.home.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Hands the screen's one view model to the provider (TradeingActivity's createModelGroup), written from that caller.
 */
@Suppress("UNCHECKED_CAST")
class TradeViewModelFactory(private val viewModel: TradeViewModel) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
}
