/*
 * Returns the activity's ViewModelStore on each call, giving a view-model lookup the store scoped
 * to that activity.
 */
package com.binance.home.model

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class QuotationDetailsPlatformViewModelSpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
