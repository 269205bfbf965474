/*
 * Gives a ViewModel provider the NewDeviceLoginViewModel it was constructed with. create returns
 * that stored instance for any requested modelClass through an unchecked cast.
 */
package com.binance.login.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class NewDeviceLoginViewModelFactory(newDeviceLoginViewModel: NewDeviceLoginViewModel) : ViewModelProvider.NewInstanceFactory() {
    val viewModel: NewDeviceLoginViewModel

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModel as T
    }

    init {
        this.viewModel = newDeviceLoginViewModel
    }
}
