/*
 * Passes a constructed SendWhitelistEmailViewModel to the ViewModelProvider by returning it from
 * create for any class requested.
 */
package com.binance.mine.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SendWhitelistEmailViewModelFactory(val viewModel: SendWhitelistEmailViewModel) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModel as T
    }
}
