/*
 * Function object yielding the activity's defaultViewModelProviderFactory whenever invoked, read
 * from the activity at call time.
 */
package com.binance.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducerCopy(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
