/*
 * Returns the host activity's view model store; requireActivity throws if the fragment is not
 * attached.
 */
package com.binance.home.newhome.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
