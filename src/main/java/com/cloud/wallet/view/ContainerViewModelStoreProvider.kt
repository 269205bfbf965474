/*
 * Returns the hosting activity's ViewModelStore, so the fragment shares ViewModel instances with
 * its activity; the fragment must be attached.
 */
package com.cloud.wallet.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ContainerViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
