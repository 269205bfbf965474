package com.cloud.account.security.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the [CreationExtras] for a view model: those of [extrasProducer] when it
 * yields any, otherwise the activity's default creation extras.
 */
class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The producer is invoked on every call, so extras are rebuilt each time; the activity's
        // defaults apply only when no producer was given.
        return extrasProducer?.invoke()
            ?: thisViewModels.defaultViewModelCreationExtras
    }
}
