/*
 * Chooses the view model factory: the lazily resolved owner's default factory if it offers one,
 * otherwise the fragment's own default factory.
 */
package com.cloud.kyc.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val factory = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            null
        }
        // Example: an owner that is only a ViewModelStoreOwner yields null here, so the fragment's
        // factory is returned.
        return factory ?: thisViewModels.defaultViewModelProviderFactory
    }
}
