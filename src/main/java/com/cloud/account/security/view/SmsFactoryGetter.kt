/*
 * Invoking this returns the activity's defaultViewModelProviderFactory, looked up at call time,
 * not at construction.
 */
package com.cloud.account.security.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SmsFactoryGetter(private val activity: ComponentActivity) :
    (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
