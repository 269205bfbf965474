/*
 * Supplies CreationExtras for a ViewModel lookup: the given producer's result when a producer is
 * set, otherwise the activity's default extras.
 */
package com.cloud.wallet.transfer.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
