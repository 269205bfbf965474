/*
 * Supplies the activity's default ViewModel factory as a no-argument function, read again on every
 * call.
 */
package com.cloud.kyc.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AmaniResultActivityFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
