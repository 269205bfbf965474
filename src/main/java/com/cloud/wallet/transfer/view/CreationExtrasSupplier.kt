package com.cloud.wallet.transfer.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Resolves creation extras lazily; a null producer, or one returning null, falls back to the
 * activity's default extras.
 */
internal class CreationExtrasSupplier(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Prefer the supplied extras, otherwise fall back to the activity defaults
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
