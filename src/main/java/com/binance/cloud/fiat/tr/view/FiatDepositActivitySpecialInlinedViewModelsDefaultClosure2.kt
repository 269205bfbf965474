/*
 * Returns the given activity's ViewModelStore when invoked, so view models live in the activity's
 * scope.
 */
package com.binance.cloud.fiat.tr.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FiatDepositActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
