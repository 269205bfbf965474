/*
 * Returns the ViewModelStore of the owner the producer yields, calling the producer again on every
 * invoke.
 */
package com.cloud.trade.spot.v2.core.main.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
