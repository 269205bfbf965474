/*
 * Returns the one given LoginViewModel for any requested class, by unchecked cast, so the provider
 * reuses it.
 */
package com.binance.cloud.login.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LoginViewModelFactory(val loginViewModel: LoginViewModel):ViewModelProvider.NewInstanceFactory(){
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return  loginViewModel as T
    }
}
