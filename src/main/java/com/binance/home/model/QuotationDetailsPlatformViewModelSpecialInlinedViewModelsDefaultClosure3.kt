/*
 * Produces CreationExtras for a view-model lookup: the given producer's result when a producer is
 * supplied, otherwise the activity's default creation extras.
 */
package com.binance.home.model

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class QuotationDetailsPlatformViewModelSpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
