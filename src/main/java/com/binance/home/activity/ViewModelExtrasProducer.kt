/*
 * Supplies CreationExtras for view model creation: the caller's producer result when one was
 * given, otherwise the activity's default creation extras.
 */
package com.binance.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras)?,private val activity: ComponentActivity): () -> CreationExtras {
    override fun invoke(): CreationExtras{
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
