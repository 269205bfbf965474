/*
 * Gives the ViewModelStore of the lazily resolved owner; the Lazy creates that owner once and
 * reuses it.
 */
package com.cloud.kyc.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
