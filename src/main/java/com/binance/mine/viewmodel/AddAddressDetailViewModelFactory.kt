/*
 * Hands the ViewModelProvider one prebuilt AddAddressViewModel and returns that same instance from
 * create, whatever class is requested.
 */
package com.binance.mine.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AddAddressDetailViewModelFactory(val viewModel: AddAddressViewModel):ViewModelProvider.NewInstanceFactory(){
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModel as T
    }
}
