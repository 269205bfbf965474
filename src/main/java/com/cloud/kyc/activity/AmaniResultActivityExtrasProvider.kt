/*
 * Supplies ViewModel creation extras, preferring the given producer and falling back to the
 * activity's defaults.
 */
package com.cloud.kyc.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class AmaniResultActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Falls back as well when the producer itself returns null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
