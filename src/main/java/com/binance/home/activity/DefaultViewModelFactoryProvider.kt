/*
 * Hands out the activity's default ViewModelProvider.Factory lazily, reading it from the activity
 * each time the function is invoked.
 */
package com.binance.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
        Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
