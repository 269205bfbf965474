/*
 * Supplies CreationExtras from the given producer when one is present, otherwise the host
 * activity's defaults; requireActivity throws if the fragment is detached.
 */
package com.binance.home.kline.ui.draw

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
