/*
 * Lazily returns the host activity's default ViewModel factory; calling it before the fragment is
 * attached throws.
 */
package com.cloud.lorladex.lorlaDex.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) : ()->ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory  = fragment.requireActivity().defaultViewModelProviderFactory
}
