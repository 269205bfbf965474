/*
 * Function object that returns the activity's default ViewModel factory, read on each call rather
 * than captured when constructed.
 */
package com.cloud.lorladex.createPlan

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProvider(private val activity : ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
