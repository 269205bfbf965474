/*
 * Supplies CreationExtras for view-model creation. It returns the producer's result when a
 * producer is given, and the activity's default extras otherwise.
 */
package com.cloud.auth.register.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
