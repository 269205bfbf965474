package com.binance.cloud.fiat.tr.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the extras from the producer when there are any, else the activity's default extras.
 */
class CreationExtrasGetter(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    /**
     * A null producer and a producer returning null both fall back to the default extras.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
