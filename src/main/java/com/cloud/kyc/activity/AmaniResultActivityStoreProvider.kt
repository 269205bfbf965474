/*
 * Supplies the activity's ViewModelStore as a no-argument function, read on every call.
 */
package com.cloud.kyc.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AmaniResultActivityStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
