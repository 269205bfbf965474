package com.binance.home.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Hands the fragment's one view model to the provider (OrderInfoFragment's createModelGroup), written from that caller.
 */
@Suppress("UNCHECKED_CAST")
class OrderInfoViewModelFactory(private val viewModel: OrderInfoViewModel) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
}
