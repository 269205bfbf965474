/*
 * Lazily returns the host activity's ViewModelStore, so view models kept there are shared by that
 * activity's fragments.
 */
package com.cloud.lorladex.lorlaDex.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
