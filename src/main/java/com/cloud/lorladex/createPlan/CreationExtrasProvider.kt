/*
 * Supplies CreationExtras for ViewModel creation. It uses the given producer first and falls back
 * to the activity's default extras when the producer is absent or returns null.
 */
package com.cloud.lorladex.createPlan

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
