/*
 * Supplies the activity's ViewModelStore, read from the activity each time it is invoked.
 */
package com.binance.cloud.fiat.tr.v2.deposit.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }
}
