/*
 * Returns a ready SecurityViewModel from create, so the ViewModelProvider reuses it instead of
 * building one itself.
 */
package com.binance.mine.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SecurityViewModelFactory(viewModel: SecurityViewModel) :
    ViewModelProvider.NewInstanceFactory() {
    val viewModel = viewModel

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModel as T
    }

}
