/*
 * Supplies the host activity's default view model factory, looked up on each call, so the fragment
 * must be attached.
 */
package com.binance.home.newhome.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FavoriteActivityFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
