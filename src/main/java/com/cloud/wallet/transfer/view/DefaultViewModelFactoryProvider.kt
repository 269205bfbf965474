/*
 * Hands out the activity's default ViewModelProvider.Factory each time it is invoked, as a
 * zero-argument factory supplier.
 */
package com.cloud.wallet.transfer.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
