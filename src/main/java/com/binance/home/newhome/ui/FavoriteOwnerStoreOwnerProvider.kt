/*
 * Forwards to the wrapped owner producer, calling it again on each invocation.
 */
package com.binance.home.newhome.ui

import androidx.lifecycle.ViewModelStoreOwner

class FavoriteOwnerStoreOwnerProvider(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = this.ownerProducer.invoke()
}
