/*
 * Finishes the add-address activity once back navigation to the address list arrives or the route
 * is lost, so the screen closes either way. Found and interrupt events are ignored.
 */
package com.binance.mine.viewmodel

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback

class NavigateBackCallback(private val viewModel: AddAddressViewModel) : NavigationCallback {
    override fun onInterrupt(postcard: Postcard?) {}

    override fun onArrival(postcard: Postcard?) {
        viewModel.activity?.finish()
    }

    override fun onLost(postcard: Postcard?) {
        viewModel.activity?.finish()
    }

    override fun onFound(postcard: Postcard?) {}
}
