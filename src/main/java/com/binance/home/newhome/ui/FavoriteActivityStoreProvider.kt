package com.binance.home.newhome.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Supplies the view model store of the fragment's host activity. */
class FavoriteActivityStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    /**
     * Resolved on each call, so it throws IllegalStateException if the fragment is not attached to
     * an activity.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
