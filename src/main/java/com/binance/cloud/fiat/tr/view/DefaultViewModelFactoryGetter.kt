/*
 * Supplies the activity's default ViewModel factory on demand, reading it at call time rather than
 * at construction.
 */
package com.binance.cloud.fiat.tr.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
