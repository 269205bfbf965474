/*
 * Returns the host activity's ViewModelStore on each call, scoping ViewModels to the activity;
 * requires attachment.
 */
package com.cloud.lite.main.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
