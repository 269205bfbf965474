/*
 * Asks the owner producer for its owner each time it is invoked and hands back that owner's
 * ViewModelStore.
 */
package com.cloud.lorladex.lorlaDex.fragment.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke() = ownerProducer().viewModelStore
}
