/*
 * Function object that returns the activity's default view-model factory. The factory is read each
 * time it is invoked rather than stored when the object is built.
 */
package com.cloud.auth.register.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
