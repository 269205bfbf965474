/*
 * Returns the already-built GoogleAuth1ViewModel for any requested class, casting it to T.
 */
package com.binance.mine.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GoogleAuth1ViewModelFactory(private val viewModel: GoogleAuth1ViewModel) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
}
