/*
 * Supplies CreationExtras for creating view models, using the given producer when one is set and
 * otherwise the activity's default extras.
 */
package com.cloud.wallet.capital.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * CreationExtras Provider, falling back to the activity's default extras
 */
internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The producer is called on every invocation; its result is not cached.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
