/*
 * Returns the hosting activity's default ViewModel factory, so ViewModels are created as they
 * would be for the activity; requireActivity throws if the fragment is detached.
 */
package com.cloud.wallet.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ContainerViewModelFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
