/*
 * Supplies the host activity's default view model factory; requireActivity throws when the
 * fragment is detached.
 */
package com.binance.home.newhome.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class HomeActivityFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
