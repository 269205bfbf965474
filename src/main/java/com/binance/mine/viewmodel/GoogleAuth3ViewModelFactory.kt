/*
 * Hands a prebuilt GoogleAuth3ViewModel to ViewModelProvider, returning that same instance
 * whatever class is requested.
 */
package com.binance.mine.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GoogleAuth3ViewModelFactory(private val viewModel: GoogleAuth3ViewModel) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
}
