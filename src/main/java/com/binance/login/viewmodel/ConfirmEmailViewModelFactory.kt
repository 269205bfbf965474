/*
 * Gives a ViewModel provider the ConfirmEmailViewModel it was constructed with. create ignores
 * modelClass and returns that stored instance through an unchecked cast.
 */
package com.binance.login.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ConfirmEmailViewModelFactory(confirmEmailViewModel: ConfirmEmailViewModel) : ViewModelProvider.NewInstanceFactory() {
    val viewModel: ConfirmEmailViewModel
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModel as T
    }

    init {
        this.viewModel = confirmEmailViewModel
    }
}
