package com.binance.home.newhome.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the view model store of the lazily resolved owner. */
class FavoriteOwnerViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    /**
     * Forces the lazy owner on first use, so the owner must be available by then.
     */
    override fun invoke(): ViewModelStore = this.ownerDelegate.value.viewModelStore
}
