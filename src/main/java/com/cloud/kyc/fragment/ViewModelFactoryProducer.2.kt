/*
 * Picks the ViewModel factory: the lazily resolved owner's default factory when the owner has one,
 * otherwise the fragment's own default factory. Reading ownerDelegate here forces the owner on
 * first call.
 */
package com.cloud.kyc.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val hasExtras = (owner as? HasDefaultViewModelProviderFactory)

        return hasExtras?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
