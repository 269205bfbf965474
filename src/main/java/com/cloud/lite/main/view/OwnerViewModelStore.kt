/*
 * Calls the owner producer on each invoke and returns that owner's ViewModelStore, deferring owner
 * lookup.
 */
package com.cloud.lite.main.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStore(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
