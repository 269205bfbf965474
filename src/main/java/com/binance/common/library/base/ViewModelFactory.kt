/*
 * Factory that returns the one view model it was given for any requested class, so an instance
 * built with constructor arguments can pass through ViewModelProvider.
 */
package com.binance.common.library.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactory(val viewModel: BaseAppViewModel): ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
