/*
 * Supplies ViewModel creation extras. It prefers the given producer and falls back to the activity
 * defaults when the producer is absent or returns null.
 */
package com.binance.cloud.fiat.tr.v2.deposit.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return this.extrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras
    }
}
