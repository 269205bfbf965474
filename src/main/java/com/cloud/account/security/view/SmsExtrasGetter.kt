/*
 * Produces CreationExtras by calling the optional producer, falling back to the activity's default
 * extras when that producer is null.
 */
package com.cloud.account.security.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SmsExtrasGetter(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
