/*
 * Returns the given activity's ViewModelStore each time it is invoked.
 */
package com.cloud.wallet.internal.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
