/*
 * Returns the view model store of whatever the producer yields on each call; the cast throws if
 * that value is null or not a ViewModelStoreOwner.
 */
package com.cloud.trade.easy.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
}
