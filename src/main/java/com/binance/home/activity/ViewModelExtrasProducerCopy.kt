/*
 * Returns the given producer's CreationExtras, falling back to the activity's default creation
 * extras only when no producer was passed.
 */
package com.binance.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducerCopy(private val extrasProducer: (() -> CreationExtras)?,private val activity: ComponentActivity): () -> CreationExtras {
    override fun invoke(): CreationExtras{
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
