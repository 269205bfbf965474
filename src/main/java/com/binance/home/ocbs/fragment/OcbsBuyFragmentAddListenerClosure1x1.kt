/*
 * Handles a fiat picked for the buy side's source, and applies it only when its asset differs from
 * the current one.
 */
package com.binance.home.ocbs.fragment

import com.binance.home.ocbs.data.OcbsFiat

internal class OcbsBuyFragmentAddListenerClosure1x1(private val fragment: OcbsBuyFragment) : Function1<OcbsFiat, Unit> {
    override fun invoke(it: OcbsFiat) {
        // Throws if fromAsset has no value yet.
        if (it.asset != this.fragment.viewModel.fromAsset.value!!.asset) {
            this.fragment.viewModel.fromAsset.value = it
            this.fragment.changeAsset(true)
        }
    }
}
