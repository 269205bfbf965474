/*
 * Returns the host activity's ViewModelStore, so fragments of that activity share ViewModels.
 */
package com.binance.home.kline.ui.draw

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
