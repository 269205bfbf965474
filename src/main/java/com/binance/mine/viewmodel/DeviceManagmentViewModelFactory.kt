/*
 * Supplies the ViewModelProvider with the already-built DeviceManagmentViewModel instance,
 * returning it for every requested class.
 */
package com.binance.mine.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DeviceManagmentViewModelFactory(private val viewModel: DeviceManagmentViewModel) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T = viewModel as T
}
