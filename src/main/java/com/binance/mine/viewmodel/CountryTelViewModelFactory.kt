/*
 * Supplies an already built CountryTelViewModel to the ViewModelProvider by returning it from
 * create, ignoring modelClass.
 */
package com.binance.mine.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CountryTelViewModelFactory(viewModel: CountryTelViewModel) :
    ViewModelProvider.NewInstanceFactory() {
    val viewModel = viewModel

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModel as T
    }
}
