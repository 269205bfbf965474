/*
 * Returns the activity's ViewModelStore whenever invoked, so the store is looked up at call time
 * rather than at construction.
 */
package com.binance.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class FallbackViewModelStoreProvider(private val activity: ComponentActivity) :
        Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
