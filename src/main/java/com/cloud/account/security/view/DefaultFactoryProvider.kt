/*
 * Provider that returns the activity's default ViewModel factory. It reads the factory each time
 * it is invoked instead of capturing it at construction.
 */
package com.cloud.account.security.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
