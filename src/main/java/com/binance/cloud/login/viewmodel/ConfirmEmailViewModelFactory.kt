/*
 * Returns the single ConfirmEmailViewModel given at construction for every create call, whatever
 * modelClass asks for; the cast is unchecked.
 */
package com.binance.cloud.login.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ConfirmEmailViewModelFactory(private val confirmEmailViewModel: ConfirmEmailViewModel) :
    ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return confirmEmailViewModel as T
    }
}
