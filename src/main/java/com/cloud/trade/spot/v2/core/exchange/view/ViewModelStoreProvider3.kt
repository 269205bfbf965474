/*
 * Works as a provider function that fetches the ViewModelStore from the owner producer on every
 * call, never at construction.
 */
package com.cloud.trade.spot.v2.core.exchange.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider3(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore by { ownerProducer().viewModelStore }
