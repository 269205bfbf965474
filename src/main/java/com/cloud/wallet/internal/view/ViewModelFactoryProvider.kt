/*
 * Returns the given activity's default ViewModelProvider factory each time it is invoked.
 */
package com.cloud.wallet.internal.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
