package com.binance.home.newhome.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** Uses the given extras producer, falling back to the host activity's default creation extras. */
class FavoriteActivityCreationExtrasProvider(private val extrasProducer: Function0<CreationExtras>?, private val fragment: Fragment) : Function0<CreationExtras> {
    /**
     * A non-null producer result wins; the activity is only touched when the producer is absent or
     * returns null.
     */
    override fun invoke(): CreationExtras = this.extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
