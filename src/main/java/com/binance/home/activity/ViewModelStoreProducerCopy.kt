/*
 * Function object yielding the activity's viewModelStore, fetched from the activity on every
 * invoke.
 */
package com.binance.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducerCopy(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
