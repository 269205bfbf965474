/*
 * Returns the given activity's default ViewModelProvider.Factory when invoked, so view models are
 * built with the activity's own factory.
 */
package com.binance.cloud.fiat.tr.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FiatDepositActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
