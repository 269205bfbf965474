package com.binance.home.newhome.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** Uses the given extras producer, falling back to the host activity's default creation extras. */
class HomeActivityCreationExtrasProvider(private val extrasProducer: Function0<CreationExtras>?, private val fragment: Fragment) : Function0<CreationExtras> {
    /**
     * The activity's default extras are used only when there is no producer or it returns null.
     */
    override fun invoke(): CreationExtras = this.extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
