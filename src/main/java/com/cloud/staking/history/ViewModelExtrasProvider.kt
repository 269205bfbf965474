package com.cloud.staking.history

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies the given extras, falling back to the activity's default creation extras.
class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity,
) : () -> CreationExtras {
    /**
     * A null producer, or nothing supplied, means the activity's default extras are used, so
     * callers never get an empty CreationExtras.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: thisViewModels.defaultViewModelCreationExtras
}
