/*
 * Function object that returns the activity's default ViewModelProvider factory, read again each
 * time it is invoked.
 */
package com.cloud.account.security.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SecurityFactoryGetter(private val activity: ComponentActivity) :
    (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
