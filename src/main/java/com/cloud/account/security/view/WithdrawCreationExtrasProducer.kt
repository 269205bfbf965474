/*
 * Provides view-model creation extras: the caller's producer result when one is given, otherwise
 * the activity's defaults, evaluated on every call.
 */
package com.cloud.account.security.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class WithdrawCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
