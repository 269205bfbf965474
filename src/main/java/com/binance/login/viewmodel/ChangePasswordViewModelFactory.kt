/*
 * Gives a ViewModel provider the ChangePasswordViewModel that was already built. create returns
 * that one stored instance for any modelClass through an unchecked cast.
 */
package com.binance.login.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChangePasswordViewModelFactory(viewModel: ChangePasswordViewModel) : ViewModelProvider.NewInstanceFactory() {
    val viewModel: ChangePasswordViewModel

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModel as T
    }

    init {
        this.viewModel = viewModel
    }
}
