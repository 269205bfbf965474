/*
 * Returns the already-built DisableGoogleAuthViewModel for any requested class, casting it to T.
 */
package com.binance.mine.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DisableGoogleAuthViewModelFactory(private val viewModel: DisableGoogleAuthViewModel) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
}
