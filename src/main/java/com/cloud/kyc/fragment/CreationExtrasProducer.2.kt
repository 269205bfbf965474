/*
 * Supplies CreationExtras for a lazily resolved ViewModel owner. A non-null result from the
 * caller-given producer wins; otherwise it uses the owner's default extras, or empty extras if the
 * owner has no default factory.
 */
package com.cloud.kyc.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // The owner is resolved only here, after the explicit producer was absent or returned
        // null.
        val owner = ownerDelegate.value
        val hasExtras = (owner as? HasDefaultViewModelProviderFactory)

        return hasExtras?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
