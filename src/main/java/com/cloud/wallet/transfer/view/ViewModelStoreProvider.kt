/*
 * Exposes the activity's ViewModelStore as a zero-argument function, read afresh on every call.
 */
package com.cloud.wallet.transfer.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
