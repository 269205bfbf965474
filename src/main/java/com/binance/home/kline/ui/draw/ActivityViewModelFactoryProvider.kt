/*
 * Returns the host activity's default ViewModel factory, so ViewModels are created at activity
 * scope; requireActivity throws when detached.
 */
package com.binance.home.kline.ui.draw

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
