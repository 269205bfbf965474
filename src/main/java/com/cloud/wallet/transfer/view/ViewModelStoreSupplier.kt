/*
 * Exposes the activity's ViewModelStore as a no-argument function; each invoke reads
 * activity.viewModelStore afresh, so nothing is cached here.
 */
package com.cloud.wallet.transfer.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

internal class ViewModelStoreSupplier(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
