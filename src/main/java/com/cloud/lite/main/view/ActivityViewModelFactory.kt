/*
 * Lazily returns the host activity's default ViewModel factory; requireActivity throws unless the
 * fragment is attached.
 */
package com.cloud.lite.main.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
