/*
 * Lets ViewModelProvider receive an already constructed GoogleAuthViewModel; create ignores
 * modelClass and returns that instance.
 */
package com.binance.mine.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GoogleAuthViewModelFactory(private val viewModel: GoogleAuthViewModel) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
}
