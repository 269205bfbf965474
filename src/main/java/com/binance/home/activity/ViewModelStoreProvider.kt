/*
 * Returns the activity's ViewModelStore each time it is invoked, deferring the lookup until the
 * call.
 */
package com.binance.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity: ComponentActivity) :
        Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
