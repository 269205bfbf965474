/*
 * Supplies the activity's default ViewModelProvider.Factory on each call, so a view-model lookup
 * can receive the factory as a function.
 */
package com.binance.home.model

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class QuotationDetailsPlatformViewModelSpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
