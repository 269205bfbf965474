/*
 * Supplies the activity's ViewModelStore as a no-argument function, read from the activity each
 * time it is invoked.
 */
package com.cloud.wallet.capital.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ViewModelStore Provider
 */
internal class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
