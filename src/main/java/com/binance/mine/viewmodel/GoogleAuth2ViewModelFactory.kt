/*
 * Hands back the single GoogleAuth2ViewModel it was built with, whatever modelClass is requested.
 */
package com.binance.mine.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class GoogleAuth2ViewModelFactory(private val viewModel: GoogleAuth2ViewModel) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModel as T
    }
}
