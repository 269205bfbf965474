/*
 * Picks creation extras for a view model: the optional producer's result when it is non-null,
 * otherwise defaults from the lazily resolved owner.
 */
package com.binance.home.newhome.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Uses the given extras producer, else the owner's default extras, else empty extras. */
class FavoriteOwnerCreationExtrasProvider(private val extrasProducer: Function0<CreationExtras>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val function0: Function0<CreationExtras>? = this.extrasProducer
        var extras: CreationExtras? = function0?.invoke()
        if (extras == null) {
            // The owner is forced only on this fallback path, so a producer that returns extras
            // never resolves it.
            val owner: ViewModelStoreOwner = this.ownerDelegate.value
            extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        }
        return extras
    }
}
