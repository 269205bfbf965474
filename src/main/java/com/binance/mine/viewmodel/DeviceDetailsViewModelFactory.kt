/*
 * Gives the ViewModelProvider a DeviceDetailsViewModel built elsewhere by returning that instance
 * from create.
 */
package com.binance.mine.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DeviceDetailsViewModelFactory(var viewModel: DeviceDetailsViewModel) :
    ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModel as T
    }
}
