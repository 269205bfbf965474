/*
 * Returns the activity's ViewModel store when invoked, reading the property at each call.
 */
package com.binance.cloud.fiat.tr.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
