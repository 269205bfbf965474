/*
 * Supplies the activity's default ViewModelProvider.Factory on demand, reading it from the
 * activity at each invocation.
 */
package com.binance.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class FallbackViewModelFactoryProvider(private val activity: ComponentActivity) :
        Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
