/*
 * Resolves the ViewModelStore lazily. Every invoke calls the owner producer again and returns that
 * owner's store.
 */
package com.cloud.account.security.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
