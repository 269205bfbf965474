/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument function, read from
 * the activity on each call.
 */
package com.cloud.wallet.capital.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Default factory Provider
 */
internal class DefaultFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
