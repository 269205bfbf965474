/*
 * Handles a fiat picked for the sell side's target by storing it, refreshing the fragment and
 * notifying the view model.
 */
package com.binance.home.ocbs.fragment

import com.binance.home.ocbs.data.OcbsFiat

internal class OcbsSellFragmentAddListenerClosure2x1(private val fragment: OcbsSellFragment) : Function1<OcbsFiat, Unit> {
    override fun invoke(it: OcbsFiat) {
        if (it.asset != this.fragment.viewModel.toAsset.value!!.asset) {
            this.fragment.viewModel.toAsset.value = it
            // false marks the target side, while the source listener passes true.
            this.fragment.changeAsset(false)
            this.fragment.viewModel.handleSelectToAssetEvent()
        }
    }
}
