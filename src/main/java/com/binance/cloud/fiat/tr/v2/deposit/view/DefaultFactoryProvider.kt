/*
 * Supplies the activity's default ViewModelProvider.Factory, read from the activity on each call
 * rather than captured at construction.
 */
package com.binance.cloud.fiat.tr.v2.deposit.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }
}
